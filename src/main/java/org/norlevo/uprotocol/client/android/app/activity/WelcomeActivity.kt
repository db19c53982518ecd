/*
 * Steps through a three-page welcome graph with a single button, then records completion and opens
 * MainActivity. The destination listener keeps the button label in step with the page. The click
 * handler picks the next action from the current destination id.
 */
package org.norlevo.uprotocol.client.android.app.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.core.app.ActivityCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.R

/**
 * The first-run flow: the splash page, the profile, then the settings. Finishing it is recorded,
 * so MainActivity opens directly from then on.
 */
@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity() {
    /**
     * Set in onCreate and read by both the listener and the click handler.
     */
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_welcome)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController

        val nextButton = ActivityCompat.requireViewById<Button>(this, R.id.nextButton)
        // Registering it dispatches the current destination at once, so the label is already
        // correct on the first page.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            nextButton.setText(if (destination.id == R.id.introductionPrefsFragment) R.string.finish else R.string.next)
        }
        nextButton.setOnClickListener {
            // Any destination other than the first two finishes the flow, the prefs page included;
            // going back with the system button and pressing again repeats a step.
            when (navController.currentDestination?.id) {
                R.id.welcomeFragment -> navController.navigate(
                    R.id.action_welcomeFragment_to_introductionProfileFragment
                )
                R.id.introductionProfileFragment -> navController.navigate(
                    R.id.action_introductionProfileFragment_to_introductionPrefsFragment
                )
                else -> finishWelcome()
            }
        }
    }

    private fun finishWelcome() {
        // apply writes to disk asynchronously but updates the in-memory value at once, so
        // MainActivity's check sees true straight away.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
            .putBoolean(KEY_WELCOME_SHOWN, true)
            .apply()
        startActivity(Intent(this, MainActivity::class.java))
        // Removes this activity, so pressing back in MainActivity does not return to the welcome
        // pages.
        finish()
    }

    companion object {
        /** Default-preferences flag MainActivity checks to skip this flow. */
        const val KEY_WELCOME_SHOWN = "welcome_shown"
    }
}
