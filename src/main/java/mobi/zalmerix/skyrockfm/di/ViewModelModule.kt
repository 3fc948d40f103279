/*
 * Registers a Koin view-model definition for each of the app's screen view models, so they can be
 * obtained by type. Each view model has its own private creator block: a lambda that runs with a
 * Koin Scope as receiver and builds the instance by resolving every constructor argument from that
 * scope. viewModelModuleDefinition wraps each block in a viewModel definition, and viewModelModule
 * packages that list as the module. That module must be loaded into Koin before any of these view
 * models is requested. No block reads the ParametersHolder it receives, so values passed at the
 * injection site are ignored.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.ui.account.AccountViewModel
import mobi.zalmerix.skyrockfm.ui.blocklist.BlocklistViewModel
import mobi.zalmerix.skyrockfm.ui.concerts.ConcertsViewModel
import mobi.zalmerix.skyrockfm.ui.contests.ContestsViewModel
import mobi.zalmerix.skyrockfm.ui.conversation.ContactPreferencesViewModel
import mobi.zalmerix.skyrockfm.ui.conversation.ConversationsViewModel
import mobi.zalmerix.skyrockfm.ui.conversation.MessagesViewModel
import mobi.zalmerix.skyrockfm.ui.feedback.FeedbackViewModel
import mobi.zalmerix.skyrockfm.ui.frequencies.FrequenciesViewModel
import mobi.zalmerix.skyrockfm.ui.grid.GridViewModel
import mobi.zalmerix.skyrockfm.ui.home.HomeViewModel
import mobi.zalmerix.skyrockfm.ui.login.ForgottenPasswordViewModel
import mobi.zalmerix.skyrockfm.ui.login.LoginViewModel
import mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel
import mobi.zalmerix.skyrockfm.ui.menu.MenuViewModel
import mobi.zalmerix.skyrockfm.ui.news.NewsDetailViewModel
import mobi.zalmerix.skyrockfm.ui.news.NewsListViewModel
import mobi.zalmerix.skyrockfm.ui.playlist.PlaylistViewModel
import mobi.zalmerix.skyrockfm.ui.presenters.PresenterViewModel
import mobi.zalmerix.skyrockfm.ui.presenters.PresentersViewModel
import mobi.zalmerix.skyrockfm.ui.profile.OnlineProfilesViewModel
import mobi.zalmerix.skyrockfm.ui.profile.ProfileViewModel
import mobi.zalmerix.skyrockfm.ui.profileedit.ProfileEditViewModel
import mobi.zalmerix.skyrockfm.ui.programs.ProgramViewModel
import mobi.zalmerix.skyrockfm.ui.recentsounds.RecentSoundsViewModel
import mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel
import mobi.zalmerix.skyrockfm.ui.replay.ReplayGroupViewModel
import mobi.zalmerix.skyrockfm.ui.replay.ReplayMainViewModel
import mobi.zalmerix.skyrockfm.ui.replay.ReplayProgramViewModel
import mobi.zalmerix.skyrockfm.ui.replay.ReplayUserListViewModel
import mobi.zalmerix.skyrockfm.ui.report.ReportViewModel
import mobi.zalmerix.skyrockfm.ui.settings.SettingsViewModel
import mobi.zalmerix.skyrockfm.ui.studiomessage.DisposableUserDataViewModel
import mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageViewModel
import mobi.zalmerix.skyrockfm.ui.titlelikes.TitleLikesViewModel
import mobi.zalmerix.skyrockfm.ui.video.VideosViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Each get() infers the wanted type from the named constructor parameter and looks it up in the
 * receiving Scope, and it fails at creation time if nothing provides that type. Because arguments
 * are passed by name, renaming a constructor parameter breaks compilation here, while reordering
 * parameters does not.
 */
private val registerViewModelCreatorBlock: Scope.(ParametersHolder) -> RegisterViewModel = {
	RegisterViewModel(
		userRepository = get(),
		settingsRepository = get(),
		signUpInteractor = get(),
		notificationManagementService = get(),
		usernameValidator = get()
	)
}

/**
 * Builds the login screen's model from just two resolved dependencies; usernameValidator is the
 * same type also resolved for registration and profile editing.
 */
private val loginViewModelCreatorBlock: Scope.(ParametersHolder) -> LoginViewModel = {
	LoginViewModel(
		compositeLoginInteractor = get(),
		usernameValidator = get()
	)
}

/**
 * Resolves a single dependency; ViewModel creation fails only if no user repository definition is
 * available in the scope.
 */
private val accountViewModelCreatorBlock: Scope.(ParametersHolder) -> AccountViewModel = {
	AccountViewModel(
		userRepository = get()
	)
}

/**
 * playlistRepository is resolved with getOrNull(), so a missing definition yields null instead of
 * an exception, and PlaylistViewModel has to accept and handle that null. Every other argument
 * uses get() and must be present.
 */
private val playlistViewModelCreatorBlock: Scope.(ParametersHolder) -> PlaylistViewModel = {
	PlaylistViewModel(
		userRepository = get(),
		settingsRepository = get(),
		favoriteTitleRepository = get(),
		playerInteractor = get(),
		playlistRepository = getOrNull(),
		videoRepository = get(),
		titleHelper = get(),
		playlistProvider = get()
	)
}

/**
 * Needs only the authentication repository, the same type ProfileViewModel and SettingsViewModel
 * resolve.
 */
private val forgottenPasswordViewModelCreatorBlock: Scope.(ParametersHolder) -> ForgottenPasswordViewModel = {
	ForgottenPasswordViewModel(
		userAuthenticationRepository = get()
	)
}

/**
 * Shares profileInteractor with ProfileViewModel, so both resolve whatever single definition the
 * scope provides for that type.
 */
private val profileEditViewModelCreatorBlock: Scope.(ParametersHolder) -> ProfileEditViewModel = {
	ProfileEditViewModel(
		profileInteractor = get(),
		userRepository = get(),
		usernameValidator = get()
	)
}

/**
 * Combines four resolved collaborators, including the title-likes interactor that
 * TitleLikesViewModel also uses.
 */
private val profileViewModelCreatorBlock: Scope.(ParametersHolder) -> ProfileViewModel = {
	ProfileViewModel(
		userRepository = get(),
		userAuthenticationRepository = get(),
		titleLikesInteractor = get(),
		profileInteractor = get()
	)
}

/**
 * Like the playlist block, playlistRepository here comes from getOrNull() and may be null, while
 * the remaining five arguments must resolve.
 */
private val titleLikesViewModelCreatorBlock: Scope.(ParametersHolder) -> TitleLikesViewModel = {
	TitleLikesViewModel(
		favoriteTitleRepository = get(),
		titleLikesInteractor = get(),
		titleHelper = get(),
		playlistProvider = get(),
		playerInteractor = get(),
		playlistRepository = getOrNull()
	)
}

/**
 * Takes the report interactor and the user repository, both required through get().
 */
private val reportViewModelCreatorBlock: Scope.(ParametersHolder) -> ReportViewModel = {
	ReportViewModel(
		reportInteractor = get(),
		userRepository = get()
	)
}

/**
 * Resolves the studio message interactor plus the user repository; both must be defined or
 * creation throws.
 */
private val studioMessageViewModelCreatorBlock: Scope.(ParametersHolder) -> StudioMessageViewModel = {
	StudioMessageViewModel(
		studioMessageInteractor = get(),
		userRepository = get()
	)
}

/**
 * Single-argument block that resolves the disposable user interactor.
 */
private val disposableUserDataViewModelCreatorBlock: Scope.(ParametersHolder) -> DisposableUserDataViewModel = {
	DisposableUserDataViewModel(
		disposableUserInteractor = get()
	)
}

/**
 * currentUserTracker is also requested by MessagesViewModel and FeedbackViewModel.
 */
private val blocklistViewModelCreatorBlock: Scope.(ParametersHolder) -> BlocklistViewModel = {
	BlocklistViewModel(
		blocklistInteractor = get(),
		currentUserTracker = get()
	)
}

/**
 * Needs only the video repository, which PlaylistViewModel resolves as well.
 */
private val videosViewModelCreatorBlock: Scope.(ParametersHolder) -> VideosViewModel = {
	VideosViewModel(
		videoRepository = get()
	)
}

/**
 * Single dependency on the user repository.
 */
private val contactPreferencesViewModelCreatorBlock: Scope.(ParametersHolder) -> ContactPreferencesViewModel = {
	ContactPreferencesViewModel(
		userRepository = get()
	)
}

/**
 * Its definition below is also what SettingsViewModel's conversationsViewModel argument resolves
 * through, so removing this registration breaks SettingsViewModel creation too.
 */
private val conversationsViewModelCreatorBlock: Scope.(ParametersHolder) -> ConversationsViewModel = {
	ConversationsViewModel(
		feedbackRepository = get(),
		premiumOfferManager = get()
	)
}

/**
 * Four required dependencies; audioKeepAwake is resolved nowhere else in this module.
 */
private val messagesViewModelCreatorBlock: Scope.(ParametersHolder) -> MessagesViewModel = {
	MessagesViewModel(
		feedbackRepository = get(),
		currentUserTracker = get(),
		audioKeepAwake = get(),
		premiumOfferManager = get()
	)
}

/**
 * Resolves the contests repository only.
 */
private val contestsViewModelCreatorBlock: Scope.(ParametersHolder) -> ContestsViewModel = {
	ContestsViewModel(
		contestsRepository = get()
	)
}

/**
 * Resolves the station repository, a type shared with OnlineProfilesViewModel and
 * FrequenciesViewModel.
 */
private val presentersViewModelCreatorBlock: Scope.(ParametersHolder) -> PresentersViewModel = {
	PresentersViewModel(
		stationRepository = get()
	)
}

/**
 * Uses the same feedback repository type as the conversations and messages models.
 */
private val feedbackViewModelCreatorBlock: Scope.(ParametersHolder) -> FeedbackViewModel = {
	FeedbackViewModel(
		feedbackRepository = get(),
		currentUserTracker = get()
	)
}

/**
 * Takes no arguments, so it never touches the scope and cannot fail on a missing definition.
 */
private val menuViewModelCreatorBlock: Scope.(ParametersHolder) -> MenuViewModel = {
	MenuViewModel()
}

/**
 * conversationsViewModel is obtained with get() from the ConversationsViewModel definition
 * registered in this same module, so one view model is injected into another here. The other eight
 * arguments are ordinary resolved services.
 */
private val settingsViewModelCreatorBlock: Scope.(ParametersHolder) -> SettingsViewModel = {
	SettingsViewModel(
		userRepository = get(),
		settingsRepository = get(),
		pushNotificationsTokenRepository = get(),
		playerInteractor = get(),
		userAuthenticationRepository = get(),
		dateTimeProvider = get(),
		devInteractor = get(),
		signOutInteractor = get(),
		conversationsViewModel = get()
	)
}

/**
 * profilePictureConfig is resolved like any other dependency; this block and the others add no
 * default values.
 */
private val onlineProfilesViewModelCreatorBlock: Scope.(ParametersHolder) -> OnlineProfilesViewModel = {
	OnlineProfilesViewModel(
		stationRepository = get(),
		friendsInteractor = get(),
		invitedFriendInteractor = get(),
		profilePictureConfig = get()
	)
}

/**
 * Gathers five required collaborators for the main activity's model, including the
 * push-notification token repository also used by SettingsViewModel.
 */
private val mainActivityViewModelCreatorBlock: Scope.(ParametersHolder) -> MainActivityViewModel = {
	MainActivityViewModel(
		settingsRepository = get(),
		userRepository = get(),
		premiumOfferManager = get(),
		pushNotificationsTokenRepository = get(),
		studioMessageNotificationsInteractor = get()
	)
}

/**
 * The largest block, with ten required dependencies; any one missing makes the home screen's view
 * model creation throw.
 */
private val homeViewModelCreatorBlock: Scope.(ParametersHolder) -> HomeViewModel = {
	HomeViewModel(
		playerInteractor = get(),
		settingsRepository = get(),
		connectionRequester = get(),
		dateTimeProvider = get(),
		userRepository = get(),
		musicControlInteractor = get(),
		titleHelper = get(),
		premiumOfferManager = get(),
		playerTimeRepository = get(),
		switchToPositionInteractor = get()
	)
}

/**
 * switchToPositionInteractor is shared with HomeViewModel, ProgramViewModel and the replay models.
 */
private val recentSoundsViewModelCreatorBlock: Scope.(ParametersHolder) -> RecentSoundsViewModel = {
	RecentSoundsViewModel(
		settingsRepository = get(),
		userRepository = get(),
		switchToPositionInteractor = get()
	)
}

/**
 * Resolves the station repository plus the frequency interactor.
 */
private val frequenciesViewModelCreatorBlock: Scope.(ParametersHolder) -> FrequenciesViewModel = {
	FrequenciesViewModel(
		stationRepository = get(),
		frequencyInteractor = get()
	)
}

/**
 * Uses the presenter interactor, which ProgramViewModel also requires.
 */
private val presenterViewModelCreatorBlock: Scope.(ParametersHolder) -> PresenterViewModel = {
	PresenterViewModel(
		presenterInteractor = get()
	)
}

/**
 * One of four blocks resolving radioWidgetsRepository, alongside news list, replay group and
 * replay main.
 */
private val concertsViewModelCreatorBlock: Scope.(ParametersHolder) -> ConcertsViewModel = {
	ConcertsViewModel(
		radioWidgetsRepository = get()
	)
}

/**
 * Resolves both a grid interactor and a separate grid refresher.
 */
private val gridViewModelCreatorBlock: Scope.(ParametersHolder) -> GridViewModel = {
	GridViewModel(
		programGridInteractor = get(),
		programGridRefresher = get()
	)
}

/**
 * Four required arguments, mixing playback positioning, premium offers, presenter and program
 * data.
 */
private val programViewModelCreatorBlock: Scope.(ParametersHolder) -> ProgramViewModel = {
	ProgramViewModel(
		switchToPositionInteractor = get(),
		premiumOfferManager = get(),
		presenterInteractor = get(),
		programInteractor = get()
	)
}

/**
 * Needs only the radio widgets repository.
 */
private val newsListViewModelCreatorBlock: Scope.(ParametersHolder) -> NewsListViewModel = {
	NewsListViewModel(
		radioWidgetsRepository = get()
	)
}

/**
 * Resolves the news detail interactor alone.
 */
private val newsDetailViewModelCreatorBlock: Scope.(ParametersHolder) -> NewsDetailViewModel = {
	NewsDetailViewModel(
		newsDetailInteractor = get()
	)
}

/**
 * Single dependency on the radio widgets repository.
 */
private val replayGroupViewModelCreatorBlock: Scope.(ParametersHolder) -> ReplayGroupViewModel = {
	ReplayGroupViewModel(
		radioWidgetsRepository = get()
	)
}

/**
 * Combines radio widgets data with position switching and the premium offer manager.
 */
private val replayMainViewModelCreatorBlock: Scope.(ParametersHolder) -> ReplayMainViewModel = {
	ReplayMainViewModel(
		radioWidgetsRepository = get(),
		switchToPositionInteractor = get(),
		premiumOfferManager = get()
	)
}

/**
 * Shares replayProgramInteractor with ReplayUserListViewModel.
 */
private val replayProgramViewModelCreatorBlock: Scope.(ParametersHolder) -> ReplayProgramViewModel = {
	ReplayProgramViewModel(
		switchToPositionInteractor = get(),
		replayProgramInteractor = get()
	)
}

/**
 * Last creator block; it resolves only the replay program interactor.
 */
private val replayUserListViewModelCreatorBlock: Scope.(ParametersHolder) -> ReplayUserListViewModel = {
	ReplayUserListViewModel(
		replayProgramInteractor = get()
	)
}

/**
 * Each of the 36 view model types is registered exactly once, and each lambda simply forwards the
 * ParametersHolder to its creator block, with the Koin definition scope as receiver. Dependencies
 * are looked up only when a view model is created, so the order of these lines does not affect
 * resolution.
 */
private val viewModelModuleDefinition: Module.() -> Unit = {
	viewModel { parameters -> registerViewModelCreatorBlock(parameters) }
	viewModel { parameters -> loginViewModelCreatorBlock(parameters) }
	viewModel { parameters -> accountViewModelCreatorBlock(parameters) }
	viewModel { parameters -> playlistViewModelCreatorBlock(parameters) }
	viewModel { parameters -> forgottenPasswordViewModelCreatorBlock(parameters) }
	viewModel { parameters -> profileEditViewModelCreatorBlock(parameters) }
	viewModel { parameters -> profileViewModelCreatorBlock(parameters) }
	viewModel { parameters -> titleLikesViewModelCreatorBlock(parameters) }
	viewModel { parameters -> reportViewModelCreatorBlock(parameters) }
	viewModel { parameters -> studioMessageViewModelCreatorBlock(parameters) }
	viewModel { parameters -> disposableUserDataViewModelCreatorBlock(parameters) }
	viewModel { parameters -> blocklistViewModelCreatorBlock(parameters) }
	viewModel { parameters -> videosViewModelCreatorBlock(parameters) }
	viewModel { parameters -> contactPreferencesViewModelCreatorBlock(parameters) }
	viewModel { parameters -> conversationsViewModelCreatorBlock(parameters) }
	viewModel { parameters -> messagesViewModelCreatorBlock(parameters) }
	viewModel { parameters -> contestsViewModelCreatorBlock(parameters) }
	viewModel { parameters -> presentersViewModelCreatorBlock(parameters) }
	viewModel { parameters -> feedbackViewModelCreatorBlock(parameters) }
	viewModel { parameters -> menuViewModelCreatorBlock(parameters) }
	viewModel { parameters -> settingsViewModelCreatorBlock(parameters) }
	viewModel { parameters -> onlineProfilesViewModelCreatorBlock(parameters) }
	viewModel { parameters -> mainActivityViewModelCreatorBlock(parameters) }
	viewModel { parameters -> homeViewModelCreatorBlock(parameters) }
	viewModel { parameters -> recentSoundsViewModelCreatorBlock(parameters) }
	viewModel { parameters -> frequenciesViewModelCreatorBlock(parameters) }
	viewModel { parameters -> presenterViewModelCreatorBlock(parameters) }
	viewModel { parameters -> concertsViewModelCreatorBlock(parameters) }
	viewModel { parameters -> gridViewModelCreatorBlock(parameters) }
	viewModel { parameters -> programViewModelCreatorBlock(parameters) }
	viewModel { parameters -> newsListViewModelCreatorBlock(parameters) }
	viewModel { parameters -> newsDetailViewModelCreatorBlock(parameters) }
	viewModel { parameters -> replayGroupViewModelCreatorBlock(parameters) }
	viewModel { parameters -> replayMainViewModelCreatorBlock(parameters) }
	viewModel { parameters -> replayProgramViewModelCreatorBlock(parameters) }
	viewModel { parameters -> replayUserListViewModelCreatorBlock(parameters) }
}

/**
 * createdAtStart = false means nothing is built when the module loads; instances appear only when
 * a view model is first requested.
 */
val viewModelModule = module(createdAtStart = false, moduleDeclaration = viewModelModuleDefinition)
