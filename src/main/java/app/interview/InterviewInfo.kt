/*
 * Holds the text for a three-step flow: step 1 has a subtitle, four texts and positive and
 * negative buttons; step 2 has a hint, error text and contact button; step 3 has a confirm button;
 * plus a key.
 */
package app.interview

data class InterviewInfo(
    val step1Title: String,
    val step1Subtitle: String,
    val step1Text1: String,
    val step1Text2: String,
    val step1Text3: String,
    val step1Text4: String,
    val step1PositiveButtonText: String,
    val step1NegativeButtonText: String,
    val step2Title: String,
    val step2Text: String,
    val step2Hint: String,
    val step2ErrorText: String,
    val step2ContactMeButtonText: String,
    val step3Title: String,
    val step3Text: String,
    val step3GotItButtonText: String,
    val interviewKey: String,
) {
}
