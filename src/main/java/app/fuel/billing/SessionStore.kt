/*
 * Stores a trainer session as an id and URL pair in PreferenceStore and counts session id changes
 * under SessionCounter. The session getter, setSession and disconnect are synchronized on this
 * instance, so within it a read never mixes parts of two writes. setName and seatIndex are not
 * synchronized.
 */
package app.fuel.billing

import app.analytics.events3.Session
import app.client.contract.SessionHolder
import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore
import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal class SessionStore(
  preferencesProvider: PreferenceStore,
) : SessionHolder {

  private val logger: Logger = LoggerFactory.getLogger("trainer")

  private val preferences: PreferenceStore = preferencesProvider

  private var sessionId: String? = null

  override val session: Session?
  @Synchronized get() {
    logger.debug("get session data")
    val id = preferences.getString(PreferenceKey.TrainerSessionId)
    val url = preferences.getString(PreferenceKey.TrainerSessionUrl)
    // A missing or empty half gives null, so a half-stored pair counts as no session.
    return if (id.isNullOrEmpty() || url.isNullOrEmpty()) {
      null
    } else {
      Session(id = id, url = url)
    }
  }

  override val seatIndex: Int get() = preferences.getInt(PreferenceKey.SessionCounter)

  @Synchronized
  override fun disconnect() {
    logger.debug("clear session data")
    preferences.removeString(PreferenceKey.TrainerSessionId)
    preferences.removeString(PreferenceKey.TrainerSessionUrl)
  }

  override fun setName(sessionId: String) {
    // The remembered id starts null and is not persisted, so the first call on a new instance
    // always increments, for example 3 to 4; repeating the same id leaves it unchanged.
    if (sessionId != this.sessionId) {
      this.sessionId = sessionId
      preferences.putInt(PreferenceKey.SessionCounter, preferences.getInt(PreferenceKey.SessionCounter) + 1)
    }
  }

  @Synchronized
  override fun setSession(session: Session) {
    logger.debug("put session data")
    preferences.putString(PreferenceKey.TrainerSessionId, session.id)
    preferences.putString(PreferenceKey.TrainerSessionUrl, session.url)
  }

}
