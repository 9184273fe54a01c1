package z.adv.core.permissions

/**
 * Raised when a start needs the phone-state permission and it is not granted.
 */
class ReadPhoneStateUngrantedPermission : Exception("read phone state permission is not granted")
