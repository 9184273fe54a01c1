/*
 * Resolves a set of app ids once, when the companion initializes, then maps an incoming id to a
 * game-format string or a short label. Each id is chosen by resolveValue from four candidates,
 * using FlavorConfig.isProdEurope and two flags computed from constant strings. normalize and join
 * both match by exact string equality against these resolved ids.
 */
package app.fuel.billing

import app.device.info.FlavorConfig
import app.client.contract.StringTransformer

class PokerAppNames : StringTransformer {

    companion object {
        private val baseDomain = "acmeapp.b2c"

        /**
         * Both flags compare constant literals, so each is false. They must stay above the first
         * resolveValue call, because companion properties initialize in declaration order.
         */
        private val isQa: Boolean = "acmeapp.b2c" == "acmeapp.b2c.qa"
        private val isWhiteLabel: Boolean = "acmeapp.b2c".startsWith("acmeapp.b2c.w")

        private val ggAppId: String = resolveValue(
            "NaEgnqq54Ris-8Vzjl-Xl",
            "kOi5rbW-v_NTPc57g4OuL",
            "abFEWJ1lcH3bxASZRmiRZ",
            "4tfpigTuIOSalD0IRuiDc"
        )
        private val pokerAppId: String =
            resolveValue("16FTA_u_3LTrGSw1LVOWA", "", "yFr3iOeP-0qn2S5rFz_Pn", "OL5bUidV83n0enj0uAhBg")

        private val pppAppId: String =
            resolveValue(
                "Vsk2U1SPdPior-l_2hrVq",
                "u5H4WlvcotYj7EYFvqgRI",
                "aPD-qHvL5Ei3ShISGXhzq",
                "mbNKRstY7l9Sle2KORaRw"
            )

        /**
         * Returns the resolved ppp id.
         */
        val packageName: String
            get() = pppAppId

        // Picks the id that belongs to the current build flavor.
        private fun resolveValue(
            rawValue: String,
            qaValue: String,
            prodValue: String,
            whiteLabelValue: String,
        ): String {
            // With both flags false, a prod-Europe build gets the third argument and any other
            // build gets the fourth. rawValue is returned only when isWhiteLabel is true.
            if (FlavorConfig.isProdEurope && !isWhiteLabel) {
                return if (isQa) {
                    qaValue
                } else {
                    prodValue
                }
            } else if (!isWhiteLabel) {
                return whiteLabelValue
            }
            return rawValue
        }

        private val upAppId: String =
            resolveValue(
                "ozcv3-3hWOtgcfUHrUBX3",
                "gkFSIKSdC6VXg1N-S-pAL",
                "KNVbwDIS1ys18ur8FzO-P",
                "J5ajsRlYegq7nwdMY4jiw"
            )
        private val pbAppId: String =
            resolveValue(
                "KpDV2AwoPfPKu5sVuZVZw",
                "AIGik5WsWyw3fS4zQGfr4",
                "YaEk1erziHyYJDFEQKZyd",
                "YvTKGICijgwh3_a1zs6ah"
            )
        private val kkAppId: String =
            resolveValue(
                "xOi8L1aB7KXe_dxqsR9fN",
                "IRtSII5F2wZ9NRWnqkd_S",
                "njbuuRkyvkiGg2esVuEQ7",
                "ySw128w8N03zTlPxVLZol"
            )
    }

    override fun normalize(id: String): String {
        // Branches are tried in order, so if two resolved ids coincide, the first matching branch
        // wins. An unknown id gets no format text.
        return when (id) {
            ggAppId -> "NL • PLO • MTT"
            pokerAppId -> "NL • PLO • MTT"

            pppAppId, upAppId, pbAppId, kkAppId -> "NL • PLO • PLO5C • MTT"

            else -> ""
        }
    }

    override fun join(id: String, pokerAppName: String): String {
        // An unknown id falls back to the caller's pokerAppName unchanged.
        return when (id) {
            upAppId -> "UP"
            pppAppId -> "PPP"
            ggAppId -> "GG"
            pokerAppId -> "Покерок"
            pbAppId -> "PB"
            kkAppId -> "KK"
            else -> pokerAppName
        }
    }
}
