package clicklistener

typealias BindingClickListener = binding.BindingClickListener
