package org.norlevo.uprotocol.client.android.app.activity

import android.os.Bundle

import androidx.core.app.ActivityCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController

import com.google.android.material.appbar.MaterialToolbar

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.R

/**
 * Target of other apps' share intents. PrepareSharingFragment reads this activity's intent; the
 * rest of the graph is the same send flow as the home screen's.
 */
@AndroidEntryPoint
class SharingActivity : Hilt_SharingActivity() {
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_share_target)
        setSupportActionBar(ActivityCompat.requireViewById<MaterialToolbar>(this, R.id.toolbar))

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController
        setupActionBarWithNavController(navController)
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp() || super.onSupportNavigateUp()
    }
}
