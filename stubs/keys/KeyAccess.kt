// Tink's SecretKeyAccess under the app's name.
package keys

typealias KeyAccess = com.google.crypto.tink.SecretKeyAccess
