/*
 * Splits one InterviewInfo into the three screen states of the interview flow, copying the fields
 * that carry each step's prefix into the matching step state. The mapper holds no state and does
 * no checks, so values, including nulls or empty text, pass through unchanged. Every step state
 * receives the same interviewKey.
 */
package z.adv.presentation.fragments.main.authorized.tabs.home.interview

import app.interview.InterviewInfo
import z.adv.presentation.fragments.main.authorized.interview.step1.InterviewStep1State
import z.adv.presentation.fragments.main.authorized.interview.step2.InterviewStep2State
import z.adv.presentation.fragments.main.authorized.interview.step3.InterviewStep3State

internal class InterviewStateMapper {

    /**
     * Step 1 takes its title, subtitle, four text blocks and both button labels.
     */
    fun toStep1State(interviewInfo: InterviewInfo): InterviewStep1State {
        return InterviewStep1State(
            title = interviewInfo.step1Title,
            subtitle = interviewInfo.step1Subtitle,
            text1 = interviewInfo.step1Text1,
            text2 = interviewInfo.step1Text2,
            text3 = interviewInfo.step1Text3,
            text4 = interviewInfo.step1Text4,
            positiveButtonText = interviewInfo.step1PositiveButtonText,
            negativeButtonText = interviewInfo.step1NegativeButtonText,
            interviewKey = interviewInfo.interviewKey
        )
    }

    /**
     * Step 2 takes the contact button label, body text, input hint and the error text.
     */
    fun toStep2State(interviewInfo: InterviewInfo): InterviewStep2State {
        return InterviewStep2State(
            title = interviewInfo.step2Title,
            contactMeButtonText = interviewInfo.step2ContactMeButtonText,
            text = interviewInfo.step2Text,
            hint = interviewInfo.step2Hint,
            interviewKey = interviewInfo.interviewKey,
            errorText = interviewInfo.step2ErrorText
        )
    }

    /**
     * Step 3 takes only a title, body text and the acknowledgement button label.
     */
    fun toStep3State(interviewInfo: InterviewInfo): InterviewStep3State {
        return InterviewStep3State(
            title = interviewInfo.step3Title,
            text = interviewInfo.step3Text,
            gotItButtonText = interviewInfo.step3GotItButtonText,
            interviewKey = interviewInfo.interviewKey
        )
    }
}
