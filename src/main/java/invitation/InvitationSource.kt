/*
 * Contract for postponing invitations, sending a contact, reading interview info and deciding
 * whether to invite again.
 */
package invitation

import app.interview.InterviewInfo
import io.reactivex.Single
import io.reactivex.Completable

interface InvitationSource {

    fun postponeInvitation()

    fun sendUserContact(contact: String): Completable

    fun getInterviewInfo(): Single<InterviewInfo>

    fun canInviteAgain(): Boolean
}
