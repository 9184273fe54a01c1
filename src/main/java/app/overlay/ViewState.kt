/*
 * Marker type for the states that BaseStateHolder stores and renders.
 */
package app.overlay

interface ViewState
