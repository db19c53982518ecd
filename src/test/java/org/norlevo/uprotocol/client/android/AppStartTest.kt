/*
 * Robolectric test that gets Services through the app's Hilt entry point, then starts the
 * package's launch intent. If the launcher starts another activity, it follows only that first
 * one. It prints the activity name, the navigation destination's label and every visible text, and
 * fails if no text is shown.
 */
package org.norlevo.uprotocol.client.android

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.EntryPoints
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.norlevo.uprotocol.client.android.app.AppEntryPoint
import org.norlevo.uprotocol.client.android.core.Services
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * Starts the app as Android does, from the manifest's launcher activity, and prints what the screen
 * shows. The README's start command runs this class alone.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherActivityStartsThroughTheAppComponentAndShowsItsFirstScreen() {
        val app = ApplicationProvider.getApplicationContext<DefaultApp>()
        val services = EntryPoints.get(app, AppEntryPoint::class.java).services()
        assertTrue(services is Services)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull(launch)
        ActivityScenario.launch<Activity>(launch).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            // Returns the next activity start recorded by Robolectric, or null if the launcher
            // started none.
            val shown = shadowOf(app).nextStartedActivity
            if (shown != null) {
                // The launcher handed over to another screen (the first run's welcome): show that one.
                ActivityScenario.launch<Activity>(shown).use { next -> report(next) }
            } else {
                report(scenario)
            }
        }
    }

    private fun report(scenario: ActivityScenario<Activity>) {
        // Idles again so fragments added by navigation are attached before their views are read.
        shadowOf(Looper.getMainLooper()).idle()
        scenario.onActivity { activity ->
            val texts = mutableListOf<String>()
            collectTexts(activity.window.decorView, texts)
            // This is the label of the first NavHostFragment among the activity's top-level
            // fragments; without one, only the class name is printed.
            val destination = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
                ?.filterIsInstance<NavHostFragment>()?.firstOrNull()
                ?.navController?.currentDestination?.label
            println("Screen: ${activity.javaClass.simpleName}" + (destination?.let { " / $it" } ?: ""))
            texts.forEach { println("  $it") }
            assertTrue("the first screen shows text", texts.isNotEmpty())
        }
    }

    private fun collectTexts(view: View, into: MutableList<String>) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped; texts are gathered depth first.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
    }
}
