/*
 * Shows a corporate affirmation card driven by CorporateViewModel. onCreate obtains the view model
 * through its factory, scoped to this fragment, and onCreateView inflates the binding.
 * onViewCreated then starts observing the testimonial response. A response carrying content gives
 * the layout its first item and the view model; a missing or empty response hides the card.
 */
package `in`.weldalix.thinkrightme.fragments.tabhome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import `in`.weldalix.thinkrightme.databinding.CorporateAffirmationLayoutBinding
import `in`.weldalix.thinkrightme.viewModel.CorporateViewModel
import `in`.weldalix.thinkrightme.viewModel.CorporateViewModelFactory

class CorporateAffirmation : Fragment() {

    private lateinit var binding: CorporateAffirmationLayoutBinding
    private lateinit var mainViewModel: CorporateViewModel

    private fun initObserver() {
        // The view is the lifecycle owner, so values arrive only once it is started, which is
        // after onCreateView has set binding.
        mainViewModel.tesimonialResponseData.observe(viewLifecycleOwner) { response ->
            if (response == null || response.getData() == null || response.getData().getContentData() == null || response.getData().getContentData().size <= 0)
            {   binding.rlytCorporate.visibility=View.GONE
                return@observe}
            // Binding variable ids 4 and 5: first content item and the view model
            binding.setVariable(4, response.getData().getContentData().get(0))
            binding.setVariable(5, mainViewModel)
            binding.executePendingBindings()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = CorporateViewModelFactory(requireActivity().application)
        // Scoping to this fragment keeps the same view model across configuration changes, so data
        // already loaded is not requested again.
        mainViewModel = ViewModelProvider(this, factory).get(CorporateViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CorporateAffirmationLayoutBinding.inflate(inflater,container,false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here because binding must already exist when the first value is
        // delivered.
        initObserver()
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): CorporateAffirmation {
            val affirmationFragment = CorporateAffirmation()
            // The bundle is attached as arguments.
            affirmationFragment.arguments = bundle
            return affirmationFragment
        }
    }
}
