package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.ui.blocklist.BlocklistViewModel
import mobi.zalmerix.skyrockfm.ui.contests.ContestsViewModel
import mobi.zalmerix.skyrockfm.ui.conversation.ContactPreferencesViewModel
import mobi.zalmerix.skyrockfm.ui.conversation.ConversationsViewModel
import mobi.zalmerix.skyrockfm.ui.conversation.MessagesViewModel
import mobi.zalmerix.skyrockfm.ui.feedback.FeedbackViewModel
import mobi.zalmerix.skyrockfm.ui.login.LoginViewModel
import mobi.zalmerix.skyrockfm.ui.menu.MenuViewModel
import mobi.zalmerix.skyrockfm.ui.presenters.PresentersViewModel
import mobi.zalmerix.skyrockfm.ui.profile.OnlineProfilesViewModel
import mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel
import mobi.zalmerix.skyrockfm.ui.settings.SettingsViewModel
import mobi.zalmerix.skyrockfm.ui.studiomessage.DisposableUserDataViewModel
import mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageViewModel
import mobi.zalmerix.skyrockfm.ui.video.VideosViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Registers one factory per screen's view model. Koin's viewModel DSL builds a new instance for
 * each owner, and each view model outlives configuration changes. Each definition pulls its
 * dependencies from the scope when it is invoked, so App and the repositories must already be
 * declared in a loaded module before any screen asks for its view model.
 */
val viewModelModule: Module = module {
  // Each definition is a singleton object rather than a lambda. Reordering these lines changes
  // nothing, because lookup is by type.
  viewModel<RegisterViewModel>(definition = RegisterViewModelDefinition)
  viewModel<LoginViewModel>(definition = LoginViewModelDefinition)
  viewModel<StudioMessageViewModel>(definition = StudioMessageViewModelDefinition)
  viewModel<DisposableUserDataViewModel>(definition = DisposableUserDataViewModelDefinition)
  viewModel<BlocklistViewModel>(definition = BlocklistViewModelDefinition)
  viewModel<VideosViewModel>(definition = VideosViewModelDefinition)
  viewModel<ContactPreferencesViewModel>(definition = ContactPreferencesViewModelDefinition)
  viewModel<ConversationsViewModel>(definition = ConversationsViewModelDefinition)
  viewModel<MessagesViewModel>(definition = MessagesViewModelDefinition)
  viewModel<ContestsViewModel>(definition = ContestsViewModelDefinition)
  viewModel<PresentersViewModel>(definition = PresentersViewModelDefinition)
  viewModel<FeedbackViewModel>(definition = FeedbackViewModelDefinition)
  viewModel<MenuViewModel>(definition = MenuViewModelDefinition)
  viewModel<SettingsViewModel>(definition = SettingsViewModelDefinition)
  viewModel<OnlineProfilesViewModel>(definition = OnlineProfilesViewModelDefinition)
}
