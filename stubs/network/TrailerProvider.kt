// Stands in for an unidentified helper network.Exchange's OpenID form keeps in its trailers field; nothing reads it.
package network

class TrailerProvider(val exchange: Exchange)
