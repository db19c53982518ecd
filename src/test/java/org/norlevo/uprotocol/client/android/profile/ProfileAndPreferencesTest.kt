/*
 * Robolectric tests of the profile editor and the preferences screen, each opened in MainActivity
 * through a global nav direction by onScreen. Values are entered through the real views and
 * dialogs. Then each test checks that the app's own readers see them: identity builds the client
 * through BgBroadcastReceiver's injected persistenceProvider, and the other checks make fresh
 * repositories or call static helpers. The welcome flag is set before every test. waitFor polls
 * with a five-second deadline and does not fail by itself, so the assertions after it decide the
 * result.
 */
package org.norlevo.uprotocol.client.android.profile

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.norlevo.uprotocol.client.android.DefaultApp
import org.norlevo.uprotocol.client.android.NavHomeDirections
import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.activity.MainActivity
import org.norlevo.uprotocol.client.android.app.receiver.BgBroadcastReceiver
import org.norlevo.uprotocol.client.android.app.ui.binding.webShareAddressFrom
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.InterfaceContent
import org.norlevo.uprotocol.client.android.data.FileRepository
import org.norlevo.uprotocol.client.android.data.UserDataRepository
import org.norlevo.uprotocol.client.android.database.AppDatabase
import org.norlevo.uprotocol.client.android.di.CoreModule
import org.norlevo.uprotocol.client.android.protocol.MainConnectionFactory
import org.norlevo.uprotocol.core.protocol.Client
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Each test gets a fresh MainActivity launched by onScreen.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileAndPreferencesTest {
    /**
     * A getter, so each use fetches the application context again, cast to DefaultApp.
     */
    private val app get() = ApplicationProvider.getApplicationContext<DefaultApp>()

    /**
     * Runs every task queued on the main looper, letting posted UI work and navigation happen.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** This device as the protocol tells peers: the app's own PersistenceProvider, injected as the app does. */
    private fun identity(): Client = BgBroadcastReceiver().apply { onReceive(app, Intent()) }.persistenceProvider.getClient()

    /**
     * Runs before every test, so each launch opens home and not the welcome flow.
     */
    @Before
    fun skipWelcome() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("welcome_shown", true).commit()
    }

    /** Opens the screen [destination] leads to in MainActivity and hands its fragment to [block]. */
    private fun onScreen(destination: NavDirections, block: (Activity, Fragment) -> Unit) {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            idle()
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
                // The NavHost's primaryNavigationFragment is the fragment now on screen after this
                // navigation.
                host.navController.navigate(destination)
                idle()
                block(activity, host.childFragmentManager.primaryNavigationFragment!!)
            }
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        // Five seconds from now. The loop stops early as soon as the condition holds.
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        // A last idle even when the condition held at once, so queued UI work has run before the
        // test checks it.
        idle()
    }

    @Test
    fun nicknameTypedOnTheProfileScreenPersistsAndIsWhatPeersAreTold() = onScreen(NavHomeDirections.actionGlobalProfileEditorFragment()) { _, fragment ->
        val field = fragment.requireView().findViewById<EditText>(R.id.editText)
        // The field starts out showing the nickname peers are currently told.
        assertEquals(identity().clientNickname, field.text.toString())

        field.setText("Ada")
        // Idling lets the field's change be handled before identity is read again.
        idle()
        assertEquals("Ada", identity().clientNickname)
        // Saved to storage, not only held: a repository made afresh reads it back.
        val stored = UserDataRepository(app, CoroutineScope(Dispatchers.Unconfined), CoreModule.CoreImpl())
        assertEquals("Ada", stored.clientFlow.value.clientNickname)

        // A space being typed is neither saved nor taken away from the field.
        field.setText("Ada ")
        idle()
        assertEquals("Ada ", field.text.toString())
        assertEquals("Ada", identity().clientNickname)

        // An emptied or blank field keeps the previous nickname.
        field.setText("")
        idle()
        field.setText("  ")
        idle()
        assertEquals("Ada", identity().clientNickname)
    }

    @Test
    fun pictureIsPickedAndDeleted() = onScreen(NavHomeDirections.actionGlobalProfileEditorFragment()) { activity, fragment ->
        val view = fragment.requireView()
        // The delete button stays hidden while there is no picture.
        val deleteButton = view.findViewById<View>(R.id.button2)
        val picture = File(app.cacheDir, "picked.png")
        // A real 600×400 PNG written to the cache, so the picker's result points to a decodable
        // image.
        picture.outputStream().use { Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertEquals(View.GONE, deleteButton.visibility)

        view.findViewById<View>(R.id.picture).performClick()
        // The shadow records the picker request instead of starting another activity.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        assertEquals("image/*", request.intent.type)
        // The result is delivered by hand, as the picker would deliver it, carrying the file's
        // uri.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        waitFor { deleteButton.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, deleteButton.visibility)
        // The picked image is stored in filesDir under PICTURE_FILE.
        assertTrue(File(app.filesDir, UserDataRepository.PICTURE_FILE).isFile)
        // Peers learn a new picture by its revision.
        assertTrue(identity().clientRevisionOfPicture > 0)

        deleteButton.performClick()
        waitFor { deleteButton.visibility == View.GONE }

        assertEquals(View.GONE, deleteButton.visibility)
        assertFalse(File(app.filesDir, UserDataRepository.PICTURE_FILE).exists())
        // Deleting the picture resets its revision to 0.
        assertEquals(0L, identity().clientRevisionOfPicture)
    }

    @Test
    fun settingsChangedOnTheScreenAreWhatTheAppReads() = onScreen(NavHomeDirections.actionGlobalNavPreferences()) { activity, fragment ->
        val folder = File(app.cacheDir, "received").path
        val list = (fragment as PreferenceFragmentCompat).listView
        // Through each setting's row and dialog, as the user does.
        fun edit(title: Int, value: String) {
            // Shadows the resource id with its string, which is matched against each row's title.
            val title = activity.getString(title)
            (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(android.R.id.title)?.text == title }
                .performClick()
            idle()
            // PreferenceFragmentCompat shows its edit dialogs as a DialogFragment under this tag.
            val dialog = (fragment.parentFragmentManager.findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG") as DialogFragment).dialog as AlertDialog
            dialog.findViewById<EditText>(android.R.id.edit)!!.setText(value)
            // Only the positive button saves the typed value.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
        }
        edit(R.string.transport_port, "1500")
        edit(R.string.web_share_port, "4100")
        edit(R.string.storage_folder, folder)

        // Read by the helper the transport uses, not from the screen.
        assertEquals(1500, MainConnectionFactory.getTransportPort(app))
        // The binding fills a fresh TextView for an interface whose address is "localhost", built
        // with the saved web share port.
        val address = TextView(app).apply { webShareAddressFrom(this, InterfaceContent("lo", "localhost")) }
        assertEquals("http://localhost:4100/", address.text.toString())
        // The database is a fresh, empty in-memory one, so the folder checked next is the one the
        // setting names.
        val safFolderDao = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build().safFolderDao()
        assertEquals(folder, FileRepository(app, safFolderDao).getStorageFolder().path)
    }
}
