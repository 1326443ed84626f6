package click

typealias BindingClickListener = binding.BindingClickListener
