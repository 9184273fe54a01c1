/*
 * Exception with a fixed message for a failed request.
 */
package z.adv.domain.core.exceptions

class RetrofitFailException : Exception("Request fail")
