/*
 * Converts the nullable DTO into an AppsFlyerInfo, turning every null field into an empty string.
 */
package app.data.retrofit.dto

import app.session.model.auth.appsflyer.AppsFlyerInfo

fun AppsFlyerInfoDto.toInfo() = AppsFlyerInfo(
    url = url.orEmpty(),
    url1 = url1.orEmpty(),
    status = status.orEmpty()
)
