package org.norlevo.uprotocol.client.android.app.ui.binding

import android.text.TextWatcher
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputEditText
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.UserProfileViewModel
import java.util.WeakHashMap

/** The watcher each field has, so a new view model replaces the old one's. */
private val nicknameWatchers = WeakHashMap<TextInputEditText, TextWatcher>()

/**
 * Saves what the user types as the nickname. Blank text and the nickname already saved (the
 * binding writing it back) are not saved again.
 */
@BindingAdapter("listenNicknameChanges")
fun listenNicknameChanges(editText: TextInputEditText, viewModel: UserProfileViewModel?) {
    nicknameWatchers.remove(editText)?.let { editText.removeTextChangedListener(it) }
    if (viewModel == null) return

    nicknameWatchers[editText] = editText.doAfterTextChanged { text ->
        val nickname = text?.toString() ?: return@doAfterTextChanged
        if (nickname.isNotBlank() && nickname != viewModel.clientState.value.clientNickname) {
            viewModel.saveNickname(nickname)
        }
    }
}
