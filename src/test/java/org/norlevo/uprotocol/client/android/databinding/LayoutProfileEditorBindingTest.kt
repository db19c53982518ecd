/*
 * Checks the profile editor layout's bindings against a view model on a real repository. The
 * nickname field writes through to the repository's client flow, and the picture passes its clicks
 * to the given listener. The delete button follows whether a picture file exists. The second
 * repository is built only after a picture file is written, and the test expects it to report a
 * picture at first and to lose it once the delete button is clicked.
 */
package org.norlevo.uprotocol.client.android.databinding

import android.view.LayoutInflater
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.UserProfileViewModel
import org.norlevo.uprotocol.client.android.data.UserDataRepository
import org.norlevo.uprotocol.client.android.di.AppModule
import org.norlevo.uprotocol.client.android.di.CoreModule
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutProfileEditorBindingTest {
    private val context = themedContext()

    /** Built from the same parts the app's singleton component gives it. */
    private fun repository() =
        UserDataRepository(context, AppModule().provideAppCoroutineScope(), CoreModule.CoreImpl())

    private fun bind(viewModel: UserProfileViewModel, pickPhoto: View.OnClickListener? = null) =
        LayoutProfileEditorBinding.inflate(LayoutInflater.from(context)).apply {
            lifecycleOwner = ResumedOwner()
            this.viewModel = viewModel
            pickPhotoClickListener = pickPhoto
            // Runs the bindings now instead of on the next frame, so the assertions see the bound
            // values at once.
            executePendingBindings()
        }

    @Test
    fun deleteButtonShowsOnlyWithAPictureAndDeletesIt() {
        val plainRepository = repository()
        var pickClicks = 0
        val plain = bind(UserProfileViewModel(plainRepository)) { pickClicks++ }

        assertEquals(View.GONE, plain.button2.visibility)
        assertEquals(plainRepository.clientFlow.value.clientNickname, plain.editText.text.toString())
        assertNotNull(plain.picture.drawable)
        plain.picture.performClick()
        assertEquals(1, pickClicks)
        // What the user types is saved as the nickname.
        plain.editText.setText("Grace")
        assertEquals("Grace", plainRepository.clientFlow.value.clientNickname)

        plainRepository.getPictureFile().writeBytes(byteArrayOf(1, 2, 3))
        val withPictureRepository = repository()
        val withPicture = bind(UserProfileViewModel(withPictureRepository))

        assertEquals(View.VISIBLE, withPicture.button2.visibility)
        // The nickname typed through the first repository is read back by the second one.
        assertEquals("Grace", withPicture.editText.text.toString())

        withPicture.button2.performClick()
        val deadline = System.currentTimeMillis() + 5_000
        // The deletion does not finish within the click. The picture flow is polled every 10 ms
        // for up to 5 s, then the main looper is idled and the bindings run again so the button's
        // visibility reflects the change.
        while (withPictureRepository.hasPictureFlow.value && System.currentTimeMillis() < deadline) Thread.sleep(10)
        idleMainLooper()
        withPicture.executePendingBindings()

        assertFalse(withPictureRepository.getPictureFile().exists())
        assertEquals(View.GONE, withPicture.button2.visibility)
        assertTrue(withPicture.picture.drawable != null)
    }
}
