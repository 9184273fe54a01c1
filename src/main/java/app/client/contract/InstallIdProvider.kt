package app.client.contract

import bradabex.hefvkgec.fwtjukzu

interface InstallIdProvider {

    val installId: String

    /**
     * Each read calls fwtjukzu.fixdufmo again with a lambda that reads installId.
     */
    val installIdAsync: fwtjukzu<String>
        get() = fwtjukzu.fixdufmo { installId }
}
