package invitation

import app.interview.InterviewInfo
import bradabex.hefvkgec.fwtjukzu
import bradabex.hefvkgec.hefvkgec_2

interface InvitationSource {

    fun postponeInvitation()

    fun sendUserContact(contact: String): hefvkgec_2

    fun getInterviewInfo(): fwtjukzu<InterviewInfo>

    /**
     * Tells whether the invitation may be offered again right now.
     */
    fun canInviteAgain(): Boolean
}
