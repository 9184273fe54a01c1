package com.app.core.data.interview

import app.interview.InterviewInfo
import io.reactivex.Single

/** The interview invitation: its texts, whether it was postponed and when it was last shown. */
interface IntCache {
    var isCounting: Boolean
    var count: Long

    fun observeLastResult(): Single<InterviewInfo>
}
