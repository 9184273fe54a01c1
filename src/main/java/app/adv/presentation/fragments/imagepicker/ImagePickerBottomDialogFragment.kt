/*
 * Shows a bottom-sheet dialog with a grid of device images and a live front-camera cell. A spinner
 * filters the grid by bucket, and the chosen or newly captured image URI goes back to the caller
 * as a fragment result. The view model holds the images, buckets and current photo URI. render
 * pushes them into the grid and spinner adapters, and onEvent turns an OpenCamera event into a
 * TakePicture launch. Permission grants drive the rest: onViewReady asks for storage and camera
 * access, while the permission callbacks, onResume and the settings return re-check grants and
 * then load images or start the preview. The preview can only bind once the camera cell at
 * position 0 is attached, so initCameraPreview is called both from permission paths and from the
 * list's attach listener.
 */
package app.adv.presentation.fragments.imagepicker

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BucketPickerBinding
import app.device.info.isAtLeastQ
import app.navigation.command.Screen as SettingsIntents
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard
import z.adv.presentation.fragments.imagepicker.adapters.AutofitLayoutManager
import z.adv.presentation.fragments.imagepicker.adapters.CameraViewHolder
import z.adv.presentation.fragments.imagepicker.adapters.ImagePickerAdapter

/**
 * Serves as its own spinner listener, so bucket choices arrive in onItemSelected.
 */
@AndroidEntryPoint
class ImagePickerBottomDialogFragment :
    Hilt_ImagePickerBottomDialogFragment<BucketPickerBinding, ImagePickerViewModel, ImagePickerState, ImagePickerStateParcelable, ImagePickerEvent>(),
    AdapterView.OnItemSelectedListener {

    companion object

    //region Constants
    @DimenRes
    private var columnSize = R.dimen.columnSize
    //endregion

    //region Core fields
    private val args: ImagePickerBottomDialogFragmentArgs by navArgs()
    override val viewModel: ImagePickerViewModel by viewModels()
    override val layoutResId: Int = R.layout.dialog_fragment_image_picker
    /**
     * A getter, so getBinding() is called again on every access instead of being captured once.
     */
    private val binding get() = getBinding()
    //endregion

    //region Runtime state
    private var isPaused = false
    /**
     * Stays null until the first provider future completes in initCameraPreview; the already-bound
     * shortcut there depends on it being set.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Assigned only in the dialog's show listener; reading it before the dialog is shown throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    //endregion

    //region Permissions
    private val permissionResultLauncher =
        this.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            onPermissionsResult(permissions)
        }

    /**
     * Kept apart from permissionResultLauncher so grants from the camera button reach
     * onCameraPermissionsResult, which hands off to the view model instead of only starting the
     * preview.
     */
    private val cameraPermissionResultLauncher =
        this.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            onCameraPermissionsResult(permissions)
        }
    //endregion

    //region Adapters
    private val imageAdapter by lazy {
        // Taps on the camera cell go to onCameraClick, and taps on an image go to onResult, which
        // returns that URI and closes the dialog.
        ImagePickerAdapter(
            ::onCameraClick,
            ::onResult
        )
    }

    /**
     * Position 0 is always the gallery entry and the rest are bucket names; render rebuilds it in
     * that order, and onItemSelected depends on it.
     */
    private val spinnerAdapter by lazy {
        ArrayAdapter(requireContext(), R.layout.item_spinner, mutableListOf(getString(R.string.gallery))).apply {
            setDropDownViewResource(R.layout.item_spinner_dropdown)
            // With notify-on-change on, each clear, add and addAll in render refreshes the spinner
            // straight away.
            setNotifyOnChange(true)
        }
    }
    //endregion

    //region Bottom sheet
    private val bottomSheetCallback by lazy {
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Expanded shows the expanded header group and hides the title, collapsed does the
                // reverse, and hidden (swiped down) dismisses the dialog.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.expandGroup.visibility = View.VISIBLE
                        binding.titleText.visibility = View.GONE
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.expandGroup.visibility = View.GONE
                        binding.titleText.visibility = View.VISIBLE
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        dismiss()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        }
    }
    //endregion

    //region Launchers and activity
    private val imageResultLauncher =
        registerActivityResult(
            ActivityResultContracts.TakePicture(),
            ::onImageCaptured,
            onActivityResultLauncherCanceled = {
                viewModel.removePhoto()
            },
        )

    /**
     * The settings screen's result is not inspected; onSettingsResult simply re-checks the grants.
     */
    private val settingsResultLauncher =
        registerActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onSettingsResult,
            onActivityResultLauncherCanceled = {},
        )

    /**
     * Created once per fragment so that isBound in initCameraPreview checks the same Preview
     * instance on every call.
     */
    private val imageCapture = Preview.Builder().build()
    //endregion

    //region Fragment overrides
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must run before super.onCreateDialog so the dialog is built with the bottom-sheet theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)

        return super.onCreateDialog(savedInstanceState).apply {
            // The design_bottom_sheet view is only reachable once the dialog is shown, so the
            // behavior is set up in the show listener.
            setOnShowListener {
                val bottomSheetInternal = findViewById<View>(R.id.design_bottom_sheet)

                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetInternal)
                // The collapsed height comes from the navigation arguments and is already in
                // pixels.
                bottomSheetBehavior.peekHeight = args.peekHeightPx
                bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

                // Matching the parent height lets the sheet expand to full screen instead of
                // wrapping its content.
                bottomSheetInternal.matchParentHeight()
            }
        }
    }

    override fun createBinding(view: View): BucketPickerBinding = BucketPickerBinding.bind(view)

    override fun onViewReady() {
        binding.root.hideNavigationAndKeyboard()

        binding.backButton.setOnClickListener { dismiss() }

        binding.imageList.apply {
            // Receives the column-size dimension resource ID, not a pixel value.
            layoutManager = AutofitLayoutManager(requireContext(), columnSize)
            adapter = imageAdapter
            addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    // Only the camera cell contains a PreviewView, so this covers permission
                    // grants that arrived before that cell was laid out.
                    if (view.findViewById<PreviewView>(R.id.cameraPreview) != null) {
                        initCameraPreview()
                    }
                }

                override fun onChildViewDetachedFromWindow(view: View) {
                }
            })
        }

        binding.bucketsSpinner.apply {
            adapter = spinnerAdapter
            onItemSelectedListener = this@ImagePickerBottomDialogFragment
        }

        binding.bucketsArrow.setOnClickListener {
            // The arrow forwards its click to the spinner so it opens the dropdown.
            binding.bucketsSpinner.performClick()
        }

        // Any "PERMISSION_REQUEST" result sent from another fragment opens the app settings
        // screen.
        registerResultListeners()

        // Runs last because grant callbacks may call initCameraPreview at once, and that reads the
        // list and its adapter set up above.
        requestStoragePermissions()
    }

    override fun onResume() {
        super.onResume()

        // The first resume skips this because isPaused is still false; later resumes, such as
        // after a permission dialog or the settings screen, reload images if read access is now
        // granted.
        if (isPaused && isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            viewModel.onResumeAfterPermission()
        }

        isPaused = false
    }

    override fun onPause() {
        super.onPause()

        isPaused = true
    }

    override fun render(state: ImagePickerState) {
        // Hands the image list to the grid adapter.
        imageAdapter.items = state.images

        spinnerAdapter.apply {
            // Clearing and re-adding the gallery entry first keeps positions aligned: buckets
            // [Camera, Screenshots] become [gallery, Camera, Screenshots], and picking position 2
            // sets "Screenshots".
            clear()
            add(getString(R.string.gallery))
            addAll(state.buckets)
        }
    }

    /**
     * The OpenCamera event carries the URI the view model prepared, and TakePicture writes the
     * photo to it.
     */
    override fun onEvent(event: ImagePickerEvent) {
        when (event) {
            is ImagePickerEvent.OpenCamera -> imageResultLauncher.launch(requireActivity(), input = event.uri)
        }
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Position 0 is the gallery entry, meaning no bucket filter.
        if (position == 0) {
            viewModel.clearBucket()
        } else {
            // The cast holds because render fills the spinner adapter only with strings.
            val bucket = parent.adapter.getItem(position) as String
            viewModel.setBucket(bucket)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) = Unit
    //endregion

    //region Internal helpers
    private fun isPermissionGranted(permission: String) =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    private fun scanMediaFile(uri: Uri) {
        // Below Android Q a scan broadcast makes the new file visible to other gallery apps; on Q
        // and above nothing is sent.
        if (!isAtLeastQ()) {
            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).also { mediaScanIntent ->
                mediaScanIntent.data = uri
                requireContext().sendBroadcast(mediaScanIntent)
            }
        }
    }

    private fun onCameraClick() {
        var isCameraGranted = false
        var isStorageGranted = false
        val permissions = mutableListOf<String>()
        val rationaleMessages = mutableListOf<String>()

        // Each requestPermission call either sets its flag, adds a rationale message, or adds the
        // permission to the list to request.
        requestPermission(
            permission = Manifest.permission.CAMERA,
            rationaleRes = R.string.camera_permission,
            rationaleMessages = rationaleMessages,
            permissions = permissions,
        ) { isCameraGranted = true }

        if (!isAtLeastQ()) {
            requestPermission(
                permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
                rationaleRes = R.string.storage_permission,
                rationaleMessages = rationaleMessages,
                permissions = permissions,
            ) { isStorageGranted = true }
        } else {
            // On Q and above no write permission is needed to save the capture.
            isStorageGranted = true
        }

        // If only rationale messages were collected, launchPermissionRequest shows them but starts
        // no system dialog, since the permission list is empty.
        if (isCameraGranted && isStorageGranted) {
            viewModel.onCameraPermissionGranted()
        } else {
            launchPermissionRequest(rationaleMessages, permissions, cameraPermissionResultLauncher)
        }
    }

    private fun onResult(uri: Uri) {
        // The caller's listener must use the same request key and "RESPONSE_IMAGE" bundle key to
        // read the URI.
        setFragmentResult(
            "REQUEST_IMAGE_DIALOG",
            bundleOf("RESPONSE_IMAGE" to uri),
        )

        dismiss()
    }

    private fun openAppSettings() {
        // Opens this app's details screen; on return onSettingsResult re-checks camera and storage
        // access.
        settingsResultLauncher.launch(
            requireActivity(),
            input = SettingsIntents.createAppDetailsIntent(requireContext()),
        )
    }

    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        // Each granted entry is handled on its own and denied entries are ignored; a
        // WRITE_EXTERNAL_STORAGE grant has no branch here.
        permissions.forEach { (permission, isGranted) ->
            if (isGranted) {
                when (permission) {
                    Manifest.permission.READ_EXTERNAL_STORAGE -> viewModel.onReadExternalStoragePermissionGranted()
                    Manifest.permission.CAMERA -> initCameraPreview()
                }
            }
        }
    }

    private fun onCameraPermissionsResult(permissions: Map<String, Boolean>) {
        // The map holds only the permissions actually requested, so camera and (below Q) write
        // access are checked directly. For example, if camera was already granted and only write
        // was requested, the map alone would not show camera.
        if (permissions.all { it.value } &&
            isPermissionGranted(Manifest.permission.CAMERA) &&
            (isAtLeastQ() || isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        ) {
            viewModel.onCameraPermissionGranted()
        }
    }

    private fun onImageCaptured(isSuccess: Boolean) {
        if (isSuccess) {
            // The URI comes from view model state; if it is null, nothing is scanned or returned.
            viewModel.getState().currentPhotoUri?.let {
                scanMediaFile(it)

                onResult(it)
            }
        } else {
            // A failed or abandoned capture has the view model drop the photo it prepared.
            viewModel.removePhoto()
        }
    }

    private fun onSettingsResult(result: ActivityResult) {
        // The two checks are independent, so either grant alone still takes effect.
        if (isPermissionGranted(Manifest.permission.CAMERA)) {
            initCameraPreview()
        }

        if (isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            viewModel.onReadExternalStoragePermissionGranted()
        }
    }

    private fun initCameraPreview() {
        // The camera cell is expected only at position 0. If it is not attached yet this returns
        // quietly, and the attach listener calls it again once the cell appears; the layout
        // position is read, as the list gives no adapter positions while it lays out.
        val holder = binding.imageList.findViewHolderForLayoutPosition(0) as? CameraViewHolder ?: return
        val cameraBinding = holder.binding ?: return
        val previewView = cameraBinding.cameraPreview

        // Already bound with permission: only swap the visible containers and skip rebinding.
        if (isPermissionGranted(Manifest.permission.CAMERA) && cameraProvider?.isBound(imageCapture) == true) {
            cameraBinding.previewContainer.visibility = View.VISIBLE
            cameraBinding.placeholderContainer.visibility = View.GONE
            return
        }

        // Without camera permission the placeholder is shown and no provider is requested.
        if (!isPermissionGranted(Manifest.permission.CAMERA)) {
            cameraBinding.previewContainer.visibility = View.GONE
            cameraBinding.placeholderContainer.visibility = View.VISIBLE
            return
        }

        // The provider is obtained asynchronously, and the listener runs on the main executor so
        // view visibility can be changed safely.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            val cameraProviderFution = cameraProviderFuture.get()

            val cameraSelector = CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                .build()

            // The surface provider is attached before binding so frames have a target as soon as
            // the camera starts.
            imageCapture.setSurfaceProvider(previewView.surfaceProvider)

            try {
                // Unbinding everything first leaves this Preview as the only bound use case.
                cameraProviderFution.unbindAll()
                // Tying it to the view lifecycle stops the camera when the dialog's view is
                // destroyed.
                cameraProviderFution.bindToLifecycle(
                    viewLifecycleOwner,
                    cameraSelector,
                    imageCapture,
                )

                cameraBinding.previewContainer.visibility = View.VISIBLE
                cameraBinding.placeholderContainer.visibility = View.GONE
            } catch (exc: Exception) {
                cameraBinding.previewContainer.visibility = View.GONE
                cameraBinding.placeholderContainer.visibility = View.VISIBLE
            }

            // Stored even after a failed bind, so the next call sees isBound false and tries
            // again.
            cameraProvider = cameraProviderFution
        }, ContextCompat.getMainExecutor(requireContext()))
    }
    //endregion

    //region Other helpers
    private fun View.matchParentHeight() {
        // The params are read, changed and assigned back so the view requests a new layout.
        val params = layoutParams
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams = params
    }

    private fun registerResultListeners() {
        // The result bundle is ignored; receiving the key is enough.
        setFragmentResultListener("PERMISSION_REQUEST") { _, _ -> openAppSettings() }
    }

    private fun requestPermission(
        permission: String,
        @StringRes rationaleRes: Int,
        rationaleMessages: MutableList<String>,
        permissions: MutableList<String>,
        onGranted: () -> Unit,
    ) {
        // shouldShowRequestPermissionRationale returns false both on the first request and after a
        // permanent denial, so both of those cases are queued for the system dialog.
        when {
            isPermissionGranted(permission) -> onGranted()
            shouldShowRequestPermissionRationale(permission) -> rationaleMessages += getString(rationaleRes)
            else -> permissions += permission
        }
    }

    private fun requestStoragePermissions() {
        val rationaleMessages = mutableListOf<String>()
        val permissions = mutableListOf<String>()

        requestPermission(
            permission = Manifest.permission.READ_EXTERNAL_STORAGE,
            rationaleRes = R.string.storage_permission,
            rationaleMessages = rationaleMessages,
            permissions = permissions,
        ) { viewModel.onReadExternalStoragePermissionGranted() }

        requestPermission(
            permission = Manifest.permission.CAMERA,
            rationaleRes = R.string.camera_permission,
            rationaleMessages = rationaleMessages,
            permissions = permissions,
        ) { initCameraPreview() }

        // Write access below Android Q is requested without a rationale message
        if (!isAtLeastQ() &&
            !isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
            !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            permissions += Manifest.permission.WRITE_EXTERNAL_STORAGE
        }

        // One launch covers read, camera and write, so the user sees one combined prompt.
        launchPermissionRequest(rationaleMessages, permissions, permissionResultLauncher)
    }

    private fun launchPermissionRequest(
        rationaleMessages: List<String>,
        permissions: List<String>,
        launcher: ActivityResultLauncher<Array<String>>,
    ) {
        // All rationale messages are joined with newlines into a single rationale for the view
        // model to show.
        rationaleMessages.takeIf { it.isNotEmpty() }?.let { messages ->
            viewModel.showPermissionRationale(messages.joinToString("\n") { it })
        }

        // The system request is started only when at least one permission is queued.
        permissions.takeIf { it.isNotEmpty() }?.let { permissionList ->
            launcher.launch(permissionList.toTypedArray())
        }
    }
    //endregion
}
