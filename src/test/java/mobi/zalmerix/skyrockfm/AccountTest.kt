package mobi.zalmerix.skyrockfm

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.poovam.pinedittextfield.PinField
import mobi.zalmerix.skyrockfm.database.AppDatabase
import mobi.zalmerix.skyrockfm.ui.LaunchActivity
import mobi.zalmerix.skyrockfm.ui.account.AccountEditActivity
import mobi.zalmerix.skyrockfm.ui.account.AccountEditPasswordActivity
import mobi.zalmerix.skyrockfm.ui.account.AccountEditPhoneActivity
import mobi.zalmerix.skyrockfm.ui.account.AccountEditPhoneStep2Fragment
import mobi.zalmerix.skyrockfm.ui.account.ConfirmDeleteAccountDialog
import mobi.zalmerix.skyrockfm.ui.login.ForgottenPasswordActivity
import mobi.zalmerix.skyrockfm.ui.login.ForgottenPasswordCodeFragment
import mobi.zalmerix.skyrockfm.ui.login.ForgottenPasswordRenewFragment
import mobi.zalmerix.skyrockfm.ui.login.LoginActivity
import mobi.zalmerix.skyrockfm.ui.main.MainPhoneActivity
import mobi.zalmerix.skyrockfm.ui.menu.MenuFragment
import mobi.zalmerix.skyrockfm.ui.profileedit.CompleteProfileTeasingActivity
import mobi.zalmerix.skyrockfm.ui.profileedit.ProfileEditActivity
import mobi.zalmerix.skyrockfm.ui.register.RegisterActivity
import mobi.zalmerix.skyrockfm.ui.register.RegisterCodeCheckFragment
import mobi.zalmerix.skyrockfm.ui.register.RegisterDetailsFragment
import mobi.zalmerix.skyrockfm.ui.register.RegisterFinishedFragment
import mobi.zalmerix.skyrockfm.ui.register.RegisterPasswordFragment
import mobi.zalmerix.skyrockfm.ui.register.RegisterPhoneFragment
import mobi.zalmerix.skyrockfm.ui.register.ResendCodeDialog
import mobi.zalmerix.skyrockfm.ui.settings.CGUActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlin.random.Random

/** Account jobs (issue 7), each from the launcher against the stand-in server: registration, login, forgotten password, settings, logout, CGU. */
@RunWith(StandInRunner::class)
@Config(application = TestApp::class)
class AccountTest {

    private val controllers = mutableListOf<ActivityController<out Activity>>()
    private lateinit var main: MainPhoneActivity
    private val prefs get() = app().getSharedPreferences("Prefs", 0)

    @Before
    fun start() {
        // each test is a new process: no user in memory yet (the launcher loads a stored one)
        App.sUser = null
        App.sProfile = null
        App.sUserSettings = null
        App.sPortfolio = null
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() = controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> show(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).also { controllers.add(it) }.setup().get()

    /** The activity the app starts next (as Android would show it). */
    private inline fun <reified T : Activity> follow(): T {
        var next: Intent? = null
        assertTrue("${T::class.simpleName} started", settle(8000) {
            next = shadowOf(app()).nextStartedActivity?.takeIf { it.component?.className == T::class.java.name } ?: next
            next != null
        })
        return show(next!!)
    }

    /** Starts the app from its launcher and follows it to the main screen. */
    private fun launch() {
        show<LaunchActivity>(Intent(app(), LaunchActivity::class.java).setAction(Intent.ACTION_MAIN))
        main = follow()
        assertTrue(settle(5000) { main.service != null })
    }

    private fun menu(): MenuFragment {
        click(main, R.id.btnMenu)
        assertTrue(settle(5000) { bound((shown(main, R.id.mainFragmentContainer) as? MenuFragment)?.view) })
        return shown(main, R.id.mainFragmentContainer) as MenuFragment
    }

    /** The menu's profile entry: the registration teasing when logged out, the profile edit when logged in. */
    private fun clickMenuProfile() = click(menu().requireActivity(), R.id.txtLogin)

    private fun shown(activity: FragmentActivity, id: Int = R.id.content_frame): Fragment? = activity.supportFragmentManager.findFragmentById(id)

    /** Clicks (types) once the screen's data binding has run: it attaches the listeners (text watchers) on a later frame. */
    private fun click(activity: Activity, id: Int) {
        assertTrue(settle(100) { bound(activity.findViewById(id), click = true) })
        assertTrue(activity.findViewById<View>(id).performClick())
    }
    private fun type(activity: Activity, id: Int, text: String) {
        assertTrue(settle(100) { bound(activity.findViewById(id)) })
        activity.findViewById<EditText>(id).setText(text)
    }
    private fun typeCode(fragment: Fragment, code: String) {
        assertTrue(settle(100) { bound(fragment.view?.findViewById(R.id.codePinEntry)) })
        fragment.requireView().findViewById<PinField>(R.id.codePinEntry).setText(code)
    }

    /** A metropolitan French mobile number no one has used yet (06 9x and 06 3x hold overseas ones). */
    private fun freshPhone() = "061" + (1_000_000 + Random.nextInt(9_000_000))

    /** The stored account, read off the main thread as Room wants. */
    private fun storedUser() = Executors.newSingleThreadExecutor()
        .submit(Callable { GlobalContext.get().get<AppDatabase>().accountDao().getUser() }).get()

    /** Menu profile -> teasing -> phone -> SMS code from the stand-in -> password -> details -> finished. */
    private fun register(phone: String, password: String, displayname: String): RegisterActivity {
        clickMenuProfile()
        val activity = follow<RegisterActivity>()
        click(activity, R.id.textView4)
        assertTrue(settle(15000) { shown(activity) is RegisterPhoneFragment })
        type(activity, R.id.editTextPhone, phone)
        click(activity, R.id.textView12)
        assertTrue(settle(15000) { (shown(activity) as? RegisterCodeCheckFragment)?.isResumed == true })
        typeCode(shown(activity)!!, standin.Shared.server().lastSmsCode(phone))
        assertTrue(settle(15000) { shown(activity) is RegisterPasswordFragment })
        type(activity, R.id.edtPassword, password)
        click(activity, R.id.btnContinue)
        assertTrue(settle { shown(activity) is RegisterDetailsFragment })
        type(activity, R.id.edtDisplayname, displayname)
        val vm = activity.viewModel
        assertTrue(settle(5000) { vm.username.value != null })
        click(activity, R.id.editTextDate)
        assertTrue(settle { bound(activity.supportFragmentManager.findFragmentByTag("dialog")?.view?.findViewById(R.id.btnOK), click = true) })
        val date = activity.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment
        date.requireView().findViewById<DatePicker>(R.id.datePicker).updateDate(2000, 4, 15)
        assertTrue(tap(date.requireView().findViewById(R.id.btnOK)))
        // the terms and the privacy policy accepted
        activity.findViewById<CheckBox>(R.id.checkBox).performClick()
        activity.findViewById<CheckBox>(R.id.checkBox2).performClick()
        assertTrue(settle { vm.formCompleted.value == true })
        click(activity, R.id.textView19)
        assertTrue(settle(8000) { shown(activity) is RegisterFinishedFragment })
        return activity
    }

    /** The login screen as reached from the menu's profile entry and the teasing's login button. */
    private fun openLogin(): Pair<RegisterActivity, LoginActivity> {
        clickMenuProfile()
        val register = follow<RegisterActivity>()
        click(register, R.id.textView3)
        return register to follow()
    }

    private fun login(activity: LoginActivity, byUsername: Boolean, id: String, password: String) {
        if (byUsername && activity.viewModel.loginByUsername.value != true) click(activity, R.id.txtSwitchToUsername)
        type(activity, if (byUsername) R.id.edtUsername else R.id.edtPhoneNumber, id)
        type(activity, R.id.edtPassword, password)
        // waits for the answer: the screen closes, or a (new) message shows
        var messages = 0
        val counter = Observer<String> { messages++ }
        activity.viewModel.errorMessage.observeForever(counter)
        val before = messages
        click(activity, R.id.textView37)
        settle(8000) { activity.isFinishing || messages > before }
        activity.viewModel.errorMessage.removeObserver(counter)
    }

    /** Logs in from the menu; the login's result closes the registration screen it came from. */
    private fun loginFromMenu(byUsername: Boolean, id: String, password: String) {
        val (register, login) = openLogin()
        login(login, byUsername, id, password)
        assertTrue(login.isFinishing)
        shadowOf(register).receiveResult(LoginActivity.getIntent(app(), "like_title"), shadowOf(login).resultCode, null)
        assertTrue(register.isFinishing)
    }

    private fun openAccountSettings(): AccountEditActivity {
        clickMenuProfile()
        click(follow<ProfileEditActivity>(), R.id.btnAccount)
        val activity = follow<AccountEditActivity>()
        assertTrue(settle(5000) { activity.viewModel.loading.value == false && activity.viewModel.displayname.value != null })
        return activity
    }

    private fun logout() {
        val settings = openAccountSettings()
        click(settings, R.id.btnLogout)
        assertTrue(settle(5000) { settings.isFinishing })
    }

    @Test
    fun registerWithPhoneAndSmsCodeThenCompleteProfile() {
        launch()
        val activity = register(freshPhone(), "first-pass", "Noa Test")
        val username = activity.viewModel.username.value!!
        assertEquals("Noa Test", App.sUser!!.displayname)
        assertEquals(username, App.sUser!!.username)
        assertNotNull(prefs.getString("api_token", null))
        assertEquals(App.sUser!!.id, storedUser()!!.id)
        // the last step teases the profile completion; its button leads to the profile edit
        click(activity, R.id.btnCompleteProfile)
        assertTrue(activity.isFinishing)
        // no gender given yet: no community profile, so the private messages settings tease its completion
        assertFalse(App.sUser!!.hasProfile)
        click(follow<ProfileEditActivity>(), R.id.txtWho)
        val teasing = follow<CompleteProfileTeasingActivity>()
        assertEquals("15/05/2000", teasing.findViewById<TextView>(R.id.txtBirthdate).text.toString())
        click(teasing, R.id.vMale)
        // the server's profile answers with the new gender
        assertTrue(settle(5000) { App.sUser!!.gender == "m" })
        click(teasing, R.id.textView19)
        assertTrue(teasing.isFinishing)
    }

    @Test
    fun loginByUsernameLogoutThenLoginByPhone() {
        launch()
        loginFromMenu(true, "lina_r", "secret123")
        assertEquals("lina_r", App.sUser!!.username)
        assertNotNull(prefs.getString("api_token", null))
        assertEquals(app().getString(R.string.after_login_greeting), ShadowToast.getTextOfLatestToast())
        assertTrue(settle { storedUser()?.id == 101L })
        // the menu's header shows the user
        assertEquals(App.sUser!!.displayname, menu().requireView().findViewById<TextView>(R.id.txtLogin).text.toString())

        // logout, from the account settings
        logout()
        assertNull(prefs.getString("api_token", null))
        assertNull(App.sUser)
        assertTrue(settle { storedUser() == null })
        assertEquals(app().getString(R.string.connecte_yourself), menu().requireView().findViewById<TextView>(R.id.txtLogin).text.toString())

        // again, by phone number (FR by default)
        loginFromMenu(false, "0698765432", "secret123")
        assertEquals(102L, App.sUser!!.id)
        assertNotNull(prefs.getString("api_token", null))
    }

    @Test
    fun wrongOrEmptyLoginFieldsShowMessages() {
        launch()
        val (_, activity) = openLogin()
        val vm = activity.viewModel
        login(activity, false, "0612345678", "not-the-password")
        assertFalse(activity.isFinishing)
        assertEquals(app().getString(R.string.incorrect_phone_number_or_password), vm.errorMessage.value)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("error"))

        login(activity, false, "12", "secret123")
        assertEquals(app().getString(R.string.invalid_phone_number_error), vm.errorMessage.value)

        login(activity, true, "", "secret123")
        assertEquals(app().getString(R.string.enter_username), vm.errorMessage.value)
        assertNull(App.sUser)
    }

    @Test
    fun countryListShownWhileTheScreenTurnsStillPicks() {
        launch()
        val (_, login) = openLogin()
        click(login, R.id.txtPhonePrefix)
        val controller = controllers.last()
        controller.recreate()
        val turned = controller.get() as LoginActivity
        val row = { (turned.supportFragmentManager.findFragmentByTag("dialog") as? DialogFragment)?.dialog?.findViewById<RecyclerView>(R.id.recyclerView)?.getChildAt(0) }
        assertTrue(settle(5000) { drawn(row()) })
        assertTrue(tap(row()!!))
        assertTrue(settle { turned.findViewById<TextView>(R.id.txtPhonePrefix).text.toString() == "AF +93" })
    }

    @Test
    fun forgottenPasswordRenewedThenLogin() {
        launch()
        // a new account (the seed users keep their passwords), logged out
        val phone = freshPhone()
        click(register(phone, "first-pass", "Forgot Test"), R.id.btnLater)
        logout()

        val (_, login) = openLogin()
        click(login, R.id.textView34)
        val activity = follow<ForgottenPasswordActivity>()
        type(activity, R.id.edtPhoneNumber, phone)
        click(activity, R.id.textView37)
        assertTrue(settle(5000) { (shown(activity) as? ForgottenPasswordCodeFragment)?.isResumed == true })
        // "code not received": a new SMS only once the server's delay has passed
        click(activity, R.id.textView33)
        assertTrue(settle { bound((activity.supportFragmentManager.findFragmentByTag("dialog") as? ResendCodeDialog)?.view?.findViewById(R.id.btnCancel), click = true) })
        val resend = activity.supportFragmentManager.findFragmentByTag("dialog") as ResendCodeDialog
        assertFalse(resend.requireView().findViewById<View>(R.id.btnResend).isEnabled)
        assertTrue(prefs.getLong("next_sms_resend_min_timestamp", 0) > System.currentTimeMillis())
        resend.requireView().findViewById<View>(R.id.btnCancel).performClick()
        // the SMS retriever hands the SMS over (as Play services does); the code fills in by itself
        val code = standin.Shared.server().lastSmsCode(phone)
        app().sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(app().packageName)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> $code est ton code\nFA+9qCX9VSu"))
        assertTrue(settle(5000) { shown(activity) is ForgottenPasswordRenewFragment })
        assertEquals(code, prefs.getString("received_sms_code", null))
        type(activity, R.id.edtPassword, "renewed-pass")
        click(activity, R.id.textView19)
        assertTrue(settle(5000) { activity.supportFragmentManager.findFragmentByTag("dialog") != null })
        val done = (activity.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment).dialog as AlertDialog
        assertEquals(app().getString(R.string.password_updated), shadowOf(done).message.toString())
        done.getButton(Dialog.BUTTON_POSITIVE).performClick()
        assertTrue(settle { activity.isFinishing })

        // the old password no longer logs in, the new one does
        login(login, false, phone, "first-pass")
        assertEquals(app().getString(R.string.incorrect_phone_number_or_password), login.viewModel.errorMessage.value)
        login(login, false, phone, "renewed-pass")
        assertTrue(login.isFinishing)
        assertEquals("Forgot Test", App.sUser!!.displayname)
    }

    @Test
    fun accountSettingsDisplaynameAndDelete() {
        launch()
        val phone = freshPhone()
        click(register(phone, "first-pass", "Settings Test"), R.id.btnLater)
        val activity = openAccountSettings()
        val vm = activity.viewModel

        type(activity, R.id.edtDisplayname, "Renamed Test")
        click(activity, R.id.textView19)
        assertTrue(settle(5000) { vm.loading.value == false && App.sUser!!.displayname == "Renamed Test" })
        assertTrue(settle { storedUser()?.displayname == "Renamed Test" })
        val username = "renamed_" + Random.nextInt(1_000_000)
        type(activity, R.id.edtUsername, username)
        click(activity, R.id.textView199)
        assertTrue(settle(5000) { vm.loading.value == false && App.sUser!!.username == username })

        click(activity, R.id.textView44)
        assertTrue(settle { bound((activity.supportFragmentManager.findFragmentByTag("dialog") as? ConfirmDeleteAccountDialog)?.view?.findViewById(R.id.btnDelete), click = true) })
        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment
        // a wrong password: the server's message
        dialog.requireView().findViewById<EditText>(R.id.edtPassword).setText("wrong-pass")
        dialog.requireView().findViewById<View>(R.id.btnDelete).performClick()
        assertTrue(settle(5000) { vm.errorMessage.value != null })
        assertEquals("wrong password", vm.errorMessage.value)
        assertFalse(activity.isFinishing)

        dialog.requireView().findViewById<EditText>(R.id.edtPassword).setText("first-pass")
        dialog.requireView().findViewById<View>(R.id.btnDelete).performClick()
        assertTrue(settle(5000) { activity.isFinishing })
        assertEquals(app().getString(R.string.account_deletion_confirmation), ShadowToast.getTextOfLatestToast())
        assertNull(prefs.getString("api_token", null))
        assertNull(App.sUser)
        // the account is gone from the server
        val (_, login) = openLogin()
        login(login, false, phone, "first-pass")
        assertEquals(app().getString(R.string.incorrect_phone_number_or_password), login.viewModel.errorMessage.value)
    }

    @Test
    fun accountSettingsPasswordAndPhoneNumber() {
        launch()
        val phone = freshPhone()
        click(register(phone, "first-pass", "Phone Test"), R.id.btnLater)
        val settings = openAccountSettings()

        click(settings, R.id.editTextTextPassword3)
        val password = follow<AccountEditPasswordActivity>()
        type(password, R.id.edtCurrentPassword, "wrong-pass")
        type(password, R.id.edtNewPassword, "second-pass")
        type(password, R.id.edtConfirmPassword, "second-pass")
        click(password, R.id.textView19)
        assertTrue(settle(5000) { password.viewModel.errorMessage.value != null })
        assertEquals(app().getString(R.string.current_password_incorrect), password.viewModel.errorMessage.value)
        type(password, R.id.edtCurrentPassword, "first-pass")
        click(password, R.id.textView19)
        assertTrue(settle(5000) { password.supportFragmentManager.findFragmentByTag("dialog") != null })
        ((password.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment).dialog as AlertDialog)
            .getButton(Dialog.BUTTON_POSITIVE).performClick()
        assertTrue(settle { password.isFinishing })

        // a new number, confirmed with the code the stand-in sent to it
        val newPhone = freshPhone()
        click(settings, R.id.edtPhone)
        val change = follow<AccountEditPhoneActivity>()
        type(change, R.id.editTextPhone, newPhone)
        click(change, R.id.textView12)
        assertTrue(settle(5000) { (shown(change) as? AccountEditPhoneStep2Fragment)?.isResumed == true })
        typeCode(shown(change)!!, standin.Shared.server().lastSmsCode(newPhone))
        assertTrue(settle(5000) { change.isFinishing })
        assertEquals(newPhone, App.sUser!!.phoneNumber)
        assertTrue(settle { storedUser()?.phoneNumber == newPhone })

        // the new number and password log in
        logout()
        val (_, login) = openLogin()
        login(login, false, newPhone, "second-pass")
        assertTrue(login.isFinishing)
        assertEquals("Phone Test", App.sUser!!.displayname)
    }

    @Test
    fun cguFromProfileEditOpensPdfs() {
        launch()
        loginFromMenu(true, "lina_r", "secret123")
        clickMenuProfile()
        click(follow<ProfileEditActivity>(), R.id.btnCGU)
        val activity = follow<CGUActivity>()
        listOf(R.id.txtTitle, R.id.txtPolicy).forEach { id ->
            click(activity, id)
            var intent: Intent? = null
            assertTrue(settle(5000) { shadowOf(app()).nextStartedActivity?.also { intent = it } != null })
            assertEquals(Intent.ACTION_VIEW, intent!!.action)
            assertEquals("application/pdf", intent!!.type)
            assertTrue(intent!!.dataString!!.endsWith(".pdf"))
        }
    }
}
