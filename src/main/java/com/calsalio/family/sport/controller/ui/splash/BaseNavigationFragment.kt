package com.calsalio.family.sport.controller.ui.splash

import com.calsalio.family.sport.controller.base.BaseFragment

/**
 * Written from its one caller (SplashFragment): a fragment of the main navigation graph that
 * leaves through findMyNavController()/navigateSafely, both inherited from BaseFragment.
 */
abstract class BaseNavigationFragment : BaseFragment()
