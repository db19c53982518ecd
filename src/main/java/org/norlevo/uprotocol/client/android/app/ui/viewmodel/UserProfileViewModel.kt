package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import android.net.Uri

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

import org.norlevo.uprotocol.client.android.data.UserDataRepository
import org.norlevo.uprotocol.client.android.database.model.DefaultClient

/**
 * This device's profile as peers see it: the nickname and the picture. Changes go straight to
 * UserDataRepository, so they persist and reach peers from then on.
 */
@HiltViewModel
class UserProfileViewModel @Inject constructor(
    private val userDataRepository: UserDataRepository,
) : ViewModel() {
    val clientState: StateFlow<DefaultClient> = userDataRepository.clientFlow

    /** True while a picture of the user's own is set (the delete button shows then). */
    val pictureState: StateFlow<Boolean> = userDataRepository.hasPictureFlow

    fun deleteProfilePicture() {
        userDataRepository.deletePicture()
    }

    fun saveNickname(nickname: String) {
        userDataRepository.setNickname(nickname)
    }

    fun savePicture(uri: Uri) {
        userDataRepository.setPicture(uri)
    }
}
