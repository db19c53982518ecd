package org.norlevo.uprotocol.client.android.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.databinding.LayoutSplashBinding

/**
 * The first page of the first-run flow: the app's splash and greeting.
 */
@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LayoutSplashBinding.inflate(inflater, container, false).root
    }
}
