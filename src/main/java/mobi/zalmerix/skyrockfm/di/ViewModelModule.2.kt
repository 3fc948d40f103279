/*
 * Collects every view model binding into the single Koin module viewModelModule, which has to be
 * loaded into Koin before any screen asks for a view model. Most entries hand Koin a prebuilt
 * definition object implementing Function2<Scope, ParametersHolder, T>, so the construction code
 * lives in those objects, while the last four build their view models inline. The viewModel DSL
 * registers each as a factory tied to a ViewModelStoreOwner, so the Android ViewModel store, not
 * Koin, keeps an instance alive across configuration changes. Resolution is lazy: a constructor
 * dependency with no binding surfaces only when that screen first requests its view model.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.ui.account.AccountViewModel
import mobi.zalmerix.skyrockfm.ui.concerts.ConcertsViewModel
import mobi.zalmerix.skyrockfm.ui.frequencies.FrequenciesViewModel
import mobi.zalmerix.skyrockfm.ui.grid.GridViewModel
import mobi.zalmerix.skyrockfm.ui.home.HomeViewModel
import mobi.zalmerix.skyrockfm.ui.login.ForgottenPasswordViewModel
import mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel
import mobi.zalmerix.skyrockfm.ui.news.NewsDetailViewModel
import mobi.zalmerix.skyrockfm.ui.news.NewsListViewModel
import mobi.zalmerix.skyrockfm.ui.playlist.PlaylistViewModel
import mobi.zalmerix.skyrockfm.ui.presenters.PresenterViewModel
import mobi.zalmerix.skyrockfm.ui.profile.ProfileViewModel
import mobi.zalmerix.skyrockfm.ui.profileedit.ProfileEditViewModel
import mobi.zalmerix.skyrockfm.ui.programs.ProgramViewModel
import mobi.zalmerix.skyrockfm.ui.recentsounds.RecentSoundsViewModel
import mobi.zalmerix.skyrockfm.ui.replay.ReplayGroupViewModel
import mobi.zalmerix.skyrockfm.ui.replay.ReplayMainViewModel
import mobi.zalmerix.skyrockfm.ui.replay.ReplayProgramViewModel
import mobi.zalmerix.skyrockfm.ui.replay.ReplayUserListViewModel
import mobi.zalmerix.skyrockfm.ui.report.ReportViewModel
import mobi.zalmerix.skyrockfm.ui.studiomessage.SponsoredStudioMessageViewModel
import mobi.zalmerix.skyrockfm.ui.titlelikes.TitleLikesViewModel
import mobi.zalmerix.skyrockfm.ui.yax.YaxTransactionContactsViewModel
import mobi.zalmerix.skyrockfm.ui.yax.YaxTransactionDetailsViewModel
import mobi.zalmerix.skyrockfm.ui.yax.YaxViewModel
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
 * The module block only records definitions and instantiates nothing; entries are keyed by view
 * model type with no qualifier, so each type here is listed once and a screen resolves it by type
 * alone.
 */
val viewModelModule: Module = module {
  // The definition argument is typed as Scope.(ParametersHolder) -> T; the object's Function2 with
  // Scope first satisfies that receiver signature, and its T must equal the type argument or the
  // call will not compile.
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
  // From here on the definition objects are referenced by name alone; they follow the same
  // Function2 contract, and changing a view model's constructor means changing its definition
  // object, not this list.
  viewModel<AccountViewModel>(definition = AccountViewModelDefinition)
  viewModel<ConcertsViewModel>(definition = ConcertsViewModelDefinition)
  viewModel<FrequenciesViewModel>(definition = FrequenciesViewModelDefinition)
  viewModel<GridViewModel>(definition = GridViewModelDefinition)
  viewModel<HomeViewModel>(definition = HomeViewModelDefinition)
  viewModel<MainActivityViewModel>(definition = MainActivityViewModelDefinition)
  viewModel<NewsDetailViewModel>(definition = NewsDetailViewModelDefinition)
  viewModel<NewsListViewModel>(definition = NewsListViewModelDefinition)
  viewModel<PresenterViewModel>(definition = PresenterViewModelDefinition)
  viewModel<ProgramViewModel>(definition = ProgramViewModelDefinition)
  viewModel<RecentSoundsViewModel>(definition = RecentSoundsViewModelDefinition)
  viewModel<ReplayGroupViewModel>(definition = ReplayGroupViewModelDefinition)
  viewModel<ReplayMainViewModel>(definition = ReplayMainViewModelDefinition)
  viewModel<ReplayProgramViewModel>(definition = ReplayProgramViewModelDefinition)
  viewModel<ReplayUserListViewModel>(definition = ReplayUserListViewModelDefinition)
  // These six objects are named as factories rather than definitions, but go through the same
  // definition parameter and so play the same role.
  viewModel<ForgottenPasswordViewModel>(definition = ForgottenPasswordViewModelFactory)
  viewModel<PlaylistViewModel>(definition = PlaylistViewModelFactory)
  viewModel<ProfileEditViewModel>(definition = ProfileEditViewModelFactory)
  viewModel<ProfileViewModel>(definition = ProfileViewModelFactory)
  viewModel<ReportViewModel>(definition = ReportViewModelFactory)
  viewModel<TitleLikesViewModel>(definition = TitleLikesViewModelFactory)
  // Asked for by their screens but defined nowhere else: each takes only App.
  viewModel { SponsoredStudioMessageViewModel(get()) }
  // Same inline form: the lambda has Scope as receiver and ignores its ParametersHolder argument,
  // so no injection parameters reach these constructors.
  viewModel { YaxViewModel(get()) }
  viewModel { YaxTransactionContactsViewModel(get()) }
  viewModel { YaxTransactionDetailsViewModel(get()) }
}
