package org.norlevo.uprotocol.client.android.app.fragment.introduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.app.ui.viewmodel.UserProfileViewModel
import org.norlevo.uprotocol.client.android.databinding.LayoutProfileEditorBinding

/**
 * The first-run page where the user names this device and may give it a picture; the same editor
 * as the profile screen.
 */
@AndroidEntryPoint
class IntroductionProfileFragment : Hilt_IntroductionProfileFragment() {
    private val viewModel: UserProfileViewModel by viewModels()

    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        // Null when the user backed out of the picker.
        if (uri != null) viewModel.savePicture(uri)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutProfileEditorBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.pickPhotoClickListener = View.OnClickListener { pickPhoto.launch("image/*") }
        // The binding observes the view model's state flows only with a lifecycle owner.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
