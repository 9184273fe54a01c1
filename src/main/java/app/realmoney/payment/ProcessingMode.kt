package app.realmoney.payment

/**
 * A when over this enum must cover both modes to be exhaustive.
 */
enum class ProcessingMode {
    MANUAL_PROCESSING,
    GATE_EXPRESS,
}
