package shared

/** The placeholder value handed out where no real value exists. */
object DefaultValue
