package app.client.contract

import app.analytics.events3.DeviceInfo
import wfolgmqh.hefvkgec.tkqjneoa.hefvkgec_2
import bradabex.hefvkgec.fwtjukzu

interface ProfileSource {
    val items: fwtjukzu<DeviceInfo>
    val errors: fwtjukzu<hefvkgec_2<String>>
    val warnings: fwtjukzu<hefvkgec_2<String>>
    val status: fwtjukzu<hefvkgec_2<String>>
    /**
     * Non-null String, unlike the nullable timestamps below it.
     */
    val sessionToken: String
    /**
     * Nullable Long; check both this and expiry for null before comparing them.
     */
    val createdAt: Long?
    val expiry: Long?
}
