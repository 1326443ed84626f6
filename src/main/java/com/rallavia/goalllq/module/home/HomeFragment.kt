/*
 * The home page fragment, typed by FragmentHomeBinding and injected through Hilt.
 */
package com.rallavia.goalllq.module.home

import com.rallavia.goalllq.databinding.FragmentHomeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>()
