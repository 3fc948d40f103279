/*
 * Hosts the chat area's tab switcher. selectedTab in the shared ConversationsViewModel decides
 * which child fragment fills the container, and showTab swaps in a new one with a fade only when
 * the fragment type changes. The starting tab comes from the arguments only on a fresh creation;
 * afterwards the view model's value is kept. Unread counters are read from preferences when the
 * view is created and refreshed from the server on resume. onEventMainThread rereads them when a
 * MessagingCountersUpdated event is delivered.
 */
package mobi.zalmerix.skyrockfm.ui.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import de.greenrobot.event.EventBus
import java.lang.ref.WeakReference
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.database.UserRepository
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.chat.ChatFragment
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfmbinding.ConversationsMenuFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The navbar's chat screen: three tabs in a child container, 0 the chat page, 1 the
 * conversations, 2 the contact requests, with the unread counters of the last two. The tabs read
 * this fragment's view model.
 */
class ConversationsMenuFragment : SFMFragment(false, "messages", "") {

    val viewModel: ConversationsViewModel by viewModel()

    private var _binding: ConversationsMenuFragmentBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; it throws outside that span.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ConversationsMenuFragmentBinding.inflate(inflater, container, false)
        binding.vModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // When the system restores the child fragment, the tab held in the view model is kept
        // instead of being reset to the argument (default 1).
        if (savedInstanceState == null && childFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            viewModel.selectedTab.value = requireArguments().getInt("tab", 1)
        }
        viewModel.selectedTab.observe(viewLifecycleOwner) { showTab(it) }
        viewModel.startActivity.observe(viewLifecycleOwner) { startActivity(it) }
        viewModel.updateCounters()
        return binding.root
    }

    private fun showTab(tab: Int) {
        val current = childFragmentManager.findFragmentById(R.id.fragmentContainer)
        val fragment: Fragment = when (tab) {
            // Returning here keeps the existing child, so the observer firing again for the same
            // tab does not recreate it.
            0 -> if (current is ChatFragment) return else chatFragment()
            2 -> if (current is ConversationRequestsFragment) return else ConversationRequestsFragment()
            else -> if (current is ConversationsFragment) return else ConversationsFragment()
        }
        childFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            .replace(R.id.fragmentContainer, fragment)
            .commitAllowingStateLoss()
    }

    /** The chat page is kept by the app so its WebView is not reloaded at each visit. */
    private fun chatFragment(): ChatFragment {
        // A kept instance is reused only while it is not attached. If it is attached, or if the
        // weak reference has been cleared, a new one is created and stored.
        app.chatFragment?.get()?.let { if (!it.isAdded) return it }
        return ChatFragment().also { app.chatFragment = WeakReference(it) }
    }

    override fun onResume() {
        super.onResume()
        setNavbarItemActive("chat")
        // Turns off the stored flag for the conversations menu indicator now that this screen is
        // shown.
        App.sPrefs!!.edit().putBoolean("show_unread_conversation_menu_indicator", false).apply()
        viewModel.userRepository.updateMessagingCounters(true)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onEventMainThread(event: UserRepository.MessagingCountersUpdated) {
        viewModel.updateCounters()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view.
        _binding = null
    }

    companion object {
        /** tab: 0 the chat page, 1 the conversations, 2 the contact requests. */
        @JvmStatic
        @JvmOverloads
        fun newInstance(tab: Int = 1): ConversationsMenuFragment {
            val fragment = ConversationsMenuFragment()
            fragment.arguments = Bundle().apply { putInt("tab", tab) }
            return fragment
        }
    }
}
