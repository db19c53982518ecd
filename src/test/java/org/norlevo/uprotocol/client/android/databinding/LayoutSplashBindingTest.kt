/*
 * Inflates the splash layout through its generated binding and checks its logo and two texts. The
 * texts are compared against the same string resources, so the check holds in any locale.
 */
package org.norlevo.uprotocol.client.android.databinding

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.norlevo.uprotocol.client.android.R
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Runs under a plain Application instead of the app's own class, so nothing the app sets up at
 * start is needed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutSplashBindingTest {
    @Test
    fun splashInflatesThroughItsBindingAndMapsItsViews() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        context.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_DayNight)
        val binding = LayoutSplashBinding.inflate(LayoutInflater.from(context))

        assertNotNull(binding.logo.drawable)
        assertEquals(context.getString(R.string.app_name), binding.appBrand.text.toString())
        assertEquals(context.getString(R.string.welcome_text), binding.welcomeText.text.toString())
    }
}
