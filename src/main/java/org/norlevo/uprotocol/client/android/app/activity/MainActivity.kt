/*
 * Decides where a launch goes and then sets up the home screen. On a first run it hands over to
 * WelcomeActivity and closes itself. Otherwise it sets up the toolbar and nav host, may open the
 * changelog once, and starts BackgroundService in the foreground. The NavController set in
 * onCreate is shared by up-navigation and the options menu, so both depend on onCreate having got
 * past the welcome check. Menu items map to NavDirections in a single when, with search handled
 * apart by destination id.
 */
package org.norlevo.uprotocol.client.android.app.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.preference.PreferenceManager

import com.google.android.material.appbar.MaterialToolbar

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.NavHomeDirections
import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.service.BackgroundService
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ChangelogViewModel

/**
 * The launcher activity: hosts the home graph, its options lead to the global destinations.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Set in onCreate once the nav host exists; being lateinit, a read before that throws.
     */
    private lateinit var navController: NavController

    /**
     * Created lazily through Hilt's default factory, so the first access is the changelog check in
     * onCreate.
     */
    private val changelogViewModel: ChangelogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A first run goes through the welcome flow instead; it opens this activity when done.
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // The flag defaults to false, so a fresh install or cleared app data takes this branch.
        if (!preferences.getBoolean(WelcomeActivity.KEY_WELCOME_SHOWN, false)) {
            startActivity(Intent(this, WelcomeActivity::class.java))
            // finish plus return keeps the rest of onCreate from running, so this path inflates no
            // layout, sets up no navigation and starts no service.
            finish()
            return
        }

        setContentView(R.layout.layout_home)
        // requireViewById throws if the layout lacks the toolbar id, instead of passing null to
        // the action bar.
        setSupportActionBar(ActivityCompat.requireViewById<MaterialToolbar>(this, R.id.toolbar))

        // The cast fails if the view with that id is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController
        // The title and up arrow then follow the current destination; the graph's start
        // destination counts as top level and shows no up arrow.
        setupActionBarWithNavController(navController)

        // Only on a fresh creation: after a rotation or restore the back stack already holds what
        // was shown, and navigating again would push a second changelog.
        if (savedInstanceState == null && changelogViewModel.shouldShowChangelog()) {
            navController.navigate(NavHomeDirections.actionGlobalChangelogFragment())
        }

        // Peers can reach this device only while the background service keeps the session up.
        ContextCompat.startForegroundService(this, Intent(this, BackgroundService::class.java))
    }

    /**
     * The NavController pops its own back stack first; the activity's default up handling runs
     * only when it has nothing to pop.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)
        // Returning true makes the inflated menu show.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each branch either yields directions for the single navigate call below or returns
        // early. Unknown ids go to the superclass, which by default returns false and leaves the
        // item to fragment menus such as ContentBrowserFragment's share.
        val directions: NavDirections = when (item.itemId) {
            R.id.menu_search -> {
                // Search is a plain destination of the home graph, not a global action.
                navController.navigate(R.id.searchFragment)
                return true
            }
            R.id.menu_content_browser -> NavHomeDirections.actionGlobalNavContentBrowser()
            R.id.menu_text_editor -> NavHomeDirections.actionGlobalNavTextEditor()
            R.id.menu_transfer_history -> NavHomeDirections.actionGlobalTransferHistoryFragment()
            R.id.menu_profile_editor -> NavHomeDirections.actionGlobalProfileEditorFragment()
            R.id.menu_manage_devices -> NavHomeDirections.actionGlobalNavManageDevices()
            R.id.menu_preferences -> NavHomeDirections.actionGlobalNavPreferences()
            // The same global action onCreate uses for the automatic changelog.
            R.id.menu_changelog -> NavHomeDirections.actionGlobalChangelogFragment()
            R.id.menu_crash_log -> NavHomeDirections.actionGlobalCrashLogFragment()
            R.id.menu_about_uprotocol -> NavHomeDirections.actionGlobalAboutUprotocolFragment()
            R.id.menu_about -> NavHomeDirections.actionGlobalNavAbout()
            else -> return super.onOptionsItemSelected(item)
        }
        // Global actions work from any destination, so these items act the same wherever the user
        // is in the graph.
        navController.navigate(directions)
        return true
    }
}
