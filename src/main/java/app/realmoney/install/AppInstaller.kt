/*
 * Declares one operation that receives an app identifier to install.
 */
package app.realmoney.install

interface AppInstaller {

    fun install(appId: String)

}
