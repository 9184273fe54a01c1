/*
 * Records when an interview invitation was last handled and whether it was postponed, using
 * IntCache's count and isCounting fields. Postponing, or a failed contact submission, stamps the
 * current time with the flag set. A successful submission stamps it with the flag cleared, which
 * makes canInviteAgain return false.
 */
package invitation

import app.client.contract.ApiClient
import com.app.core.data.interview.IntCache
import app.interview.InterviewInfo
import io.reactivex.Single
import io.reactivex.Completable
import java.util.concurrent.TimeUnit

class InvitationRepository(
        interviewSource: IntCache,
        facadeSource: ApiClient
) : InvitationSource {

    companion object

    private val interviewStore = interviewSource
    private val facade = facadeSource

    override fun postponeInvitation() {
        updateInvitationDate(true)
    }

    override fun sendUserContact(contact: String): Completable {
        return facade.findSession(contact)
                .doOnComplete { updateInvitationDate(false) }
                .doOnError { updateInvitationDate(true) }
    }

    override fun getInterviewInfo(): Single<InterviewInfo> {
        return interviewStore.observeLastResult()
    }

    // a postponed invitation may be shown again three days after the last one
    override fun canInviteAgain(): Boolean {

        val postponed = interviewStore.isCounting
        val invitationDate = interviewStore.count

        return if (postponed)
            // The comparison is strict: after a postponement at time T, a check at exactly T plus
            // three days is still false, and one millisecond later it is true.
            isAfter(System.currentTimeMillis(), invitationDate + TimeUnit.DAYS.toMillis(3))
        else
            false
    }

    private fun isAfter(time: Long, threshold: Long): Boolean {
        return time > threshold
    }


    private fun updateInvitationDate(postponed: Boolean) {
        interviewStore.count = System.currentTimeMillis()
        interviewStore.isCounting = postponed
    }
}
