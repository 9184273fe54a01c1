/*
 * Exception with a fixed message for a response body that can't be parsed.
 */
package z.adv.domain.core.exceptions

class RetrofitParseException : Exception("Can't parse response body")
