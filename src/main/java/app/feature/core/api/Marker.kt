/*
 * Declares an interface with no members, so implementing it adds no obligations.
 */
package app.feature.core.api

interface Marker
