/*
 * Robolectric UI tests for the content browser's pages and the folder picker, run inside
 * MainActivity. Each test sets up a temporary folder, a fake MediaStore provider or an installed
 * package, then navigates through the nav graph. Row titles are read from the children of each
 * page's RecyclerView. Pages are switched through ViewPager2 and found by their "f<position>"
 * fragment tags. Lists can fill only after later looper turns, so waitFor keeps idling the main
 * looper until the expected rows appear.
 */
package org.norlevo.uprotocol.client.android.content

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.norlevo.uprotocol.client.android.DefaultApp
import org.norlevo.uprotocol.client.android.NavHomeDirections
import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.activity.MainActivity
import org.norlevo.uprotocol.client.android.data.FileRepository
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class ContentBrowserTest {
    @get:Rule
    val temporary = TemporaryFolder()

    private val app get() = ApplicationProvider.getApplicationContext<DefaultApp>()

    private val preferences get() = PreferenceManager.getDefaultSharedPreferences(app)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun skipWelcome() {
        // Sets welcome_shown so MainActivity opens without the first-run welcome; commit rather
        // than apply writes it before the activity launches.
        preferences.edit().putBoolean("welcome_shown", true).commit()
    }

    @Test
    fun filesSelectedInTheFileBrowserAreListedByTheSelectionsPageWhichTakesThemOut() {
        val folder = temporary.newFolder("shared")
        File(folder, "docs").mkdir()
        File(folder, "b.txt").writeText("bb")
        // b.txt is written before a.txt, so the expected order "docs", "a.txt", "b.txt" puts
        // folders first and then sorts by name, not by creation order.
        File(folder, "a.txt").writeText("a")
        preferences.edit().putString(FileRepository.KEY_STORAGE_FOLDER, folder.path).commit()

        openContentBrowser { navController, browser ->
            val files = page(browser, 1)
            // waitFor returns quietly at its deadline, so a timeout shows up as the assertEquals
            // on the next line failing.
            waitFor { titles(files) == listOf("docs", "a.txt", "b.txt") }
            assertEquals(listOf("docs", "a.txt", "b.txt"), titles(files))
            // Clicking the row's selection view selects the file without opening it.
            toggle(files, "a.txt")
            toggle(files, "b.txt")

            val selections = page(browser, 5)
            waitFor { titles(selections).size == 2 }
            // Selected files are listed in the order they were picked: a.txt, then b.txt.
            assertEquals(listOf("a.txt", "b.txt"), titles(selections))
            // Toggling a row on the selections page removes it from the selection.
            toggle(selections, "a.txt")
            waitFor { titles(selections).size == 1 }
            assertEquals(listOf("b.txt"), titles(selections))

            // The send action goes on with what is left.
            browser.onOptionsItemSelected(RoboMenuItem(R.id.menu_share))
            waitFor { navController.currentDestination!!.id == R.id.sharingFragment }
            assertEquals(R.id.sharingFragment, navController.currentDestination!!.id)
        }
    }

    @Test
    fun mediaAndAppBrowsersListTheMediaStoreAndTheInstalledApps() {
        // Registering under MediaStore.AUTHORITY makes the app's media queries reach Images
        // instead of a real media store.
        Robolectric.buildContentProvider(Images::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "org.example.notes"
            applicationInfo = ApplicationInfo().apply {
                packageName = "org.example.notes"
                // loadLabel returns nonLocalizedLabel when it is set, so this is the title the
                // apps page shows.
                nonLocalizedLabel = "Notes"
            }
        })

        openContentBrowser { _, browser ->
            val apps = page(browser, 0)
            // Other installed packages, such as the app itself, may also be listed, so the test
            // checks only that Notes is present.
            waitFor { "Notes" in titles(apps) }
            assertTrue("Notes" in titles(apps))

            val images = page(browser, 2)
            waitFor { titles(images).isNotEmpty() }
            // Images returns a row only for the external images URI, so beach.jpg is the only row.
            assertEquals(listOf("beach.jpg"), titles(images))
        }
    }

    @Test
    fun filePickerShowsOnlyFoldersAndStoresTheOnePickedAsTheStorageFolder() {
        val folder = temporary.newFolder("storage")
        File(folder, "inbox").mkdir()
        File(folder, "note.txt").writeText("n")
        preferences.edit().putString(FileRepository.KEY_STORAGE_FOLDER, folder.path).commit()

        onMain { host ->
            val navController = host.navController
            // Starting from receiveFragment lets the picker action resolve from the current
            // destination, and gives the pick something to return to.
            navController.navigate(R.id.receiveFragment)
            navController.navigate(R.id.action_receiveFragment_to_filePickerFragment)
            idle()
            val picker = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            // note.txt is a file, so a picker that lists folders only shows just "inbox".
            waitFor { titles(picker) == listOf("inbox") }
            assertEquals(listOf("inbox"), titles(picker))

            row(picker, "inbox").performClick()
            // Opening inbox leaves the list empty because inbox has no subfolders.
            waitFor { titles(picker).isEmpty() }
            // The path bar runs from the root, shown as the storage, to the folder opened.
            val path = picker.findViewById<RecyclerView>(R.id.pathRecyclerView)
            val buttons = (0 until path.childCount).map { path.getChildAt(it).findViewById<TextView>(R.id.button).text.toString() }
            // Only the first and last buttons are compared; the ones in between follow the
            // temporary folder's path, which changes from run to run.
            assertEquals(listOf("Storage", "inbox"), listOf(buttons.first(), buttons.last()))
            picker.findViewById<View>(R.id.pickButton).performClick()
            idle()
            // Picking stores the absolute path of the folder now open and pops back to the receive
            // screen.
            assertEquals(File(folder, "inbox").absolutePath, preferences.getString(FileRepository.KEY_STORAGE_FOLDER, null))
            assertEquals(R.id.receiveFragment, navController.currentDestination!!.id)
        }
    }

    /** MediaStore's provider with one image. */
    class Images : ContentProvider() {
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                // addRow throws unless the projection has exactly these five columns; any other
                // URI gets an empty cursor with the requested columns.
                if (uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI) addRow(arrayOf<Any>(7L, "beach.jpg", "image/jpeg", 2048L, 0L))
            }

        /**
         * Writes are never made in these tests, so they do nothing.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** Runs [block] in MainActivity with its navigation host. */
    private fun onMain(block: (NavHostFragment) -> Unit) {
        // use closes the scenario, which destroys the activity once block returns.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            idle()
            scenario.onActivity { activity ->
                block(activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            }
        }
    }

    private fun openContentBrowser(block: (NavController, Fragment) -> Unit) = onMain { host ->
        host.navController.navigate(NavHomeDirections.actionGlobalNavContentBrowser())
        idle()
        // primaryNavigationFragment is the destination the nav host shows now, which is the
        // content browser just navigated to.
        block(host.navController, host.childFragmentManager.primaryNavigationFragment!!)
    }

    /** Shows the content browser's page at [position] and returns its view. */
    private fun page(browser: Fragment, position: Int): View {
        // Switching without smooth scroll happens at once; FragmentStateAdapter tags its fragments
        // "f" plus the item id, which by default is the position.
        browser.requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(position, false)
        idle()
        return browser.childFragmentManager.findFragmentByTag("f$position")!!.requireView()
    }

    private fun rows(view: View): List<View> {
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)
        // Only rows the RecyclerView has laid out are children, so rows scrolled out of view are
        // not included.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun titles(view: View): List<String> = rows(view).map { it.findViewById<TextView>(R.id.title).text.toString() }

    /**
     * first throws NoSuchElementException when no visible row has that title.
     */
    private fun row(view: View, title: String): View = rows(view).first { it.findViewById<TextView>(R.id.title).text == title }

    private fun toggle(view: View, title: String) {
        row(view, title).findViewById<View>(R.id.selection).performClick()
    }

    private fun waitFor(condition: () -> Boolean) {
        // Polls for up to five seconds, idling the looper and sleeping 10 ms each turn; it never
        // fails on its own.
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        // A final idle runs work queued by the step that met the condition.
        idle()
    }
}
