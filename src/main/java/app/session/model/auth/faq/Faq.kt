/*
 * One question and answer pair, identified by an integer id.
 */
package app.session.model.auth.faq

data class Faq(val id: Int, val question: String, val answer: String)
