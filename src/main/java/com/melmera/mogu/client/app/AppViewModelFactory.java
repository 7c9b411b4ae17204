/*
 * Builds every ViewModel the screens request through Android's ViewModelProvider, handing each one
 * the Application and repository captured when the shared factory was first created. getInstance
 * creates that one factory lazily under double-checked locking and fetches the repository from
 * Injection at that moment. destroyInstance drops it, so the next getInstance builds a new factory
 * with a new Injection call. create walks an ordered chain of isAssignableFrom tests and
 * constructs a new object for the first match, leaving reuse to the provider's ViewModelStore; a
 * class that matches no branch ends in an IllegalArgumentException.
 */
package com.melmera.mogu.client.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.data.NetWorkViewModel;
import com.melmera.mogu.client.module.activities.model.BusinessDetailesViewModel;
import com.melmera.mogu.client.module.activities.model.ContinueViewModel;
import com.melmera.mogu.client.module.activities.model.LaunchPartyViewModel;
import com.melmera.mogu.client.module.activities.model.MerchantEvaluationViewModel;
import com.melmera.mogu.client.module.activities.model.PartyDetailsViewModel;
import com.melmera.mogu.client.module.activities.model.PartyingViewModel;
import com.melmera.mogu.client.module.activities.model.PayBillViewModel;
import com.melmera.mogu.client.module.activities.model.ScreenViewModel;
import com.melmera.mogu.client.module.activities.model.SelectBusinessViewModel;
import com.melmera.mogu.client.module.circle.model.AlbumViewModel;
import com.melmera.mogu.client.module.circle.model.CircleBoutiqueViewModel;
import com.melmera.mogu.client.module.circle.model.CircleCommentViewModel;
import com.melmera.mogu.client.module.circle.model.CircleGroupViewModel;
import com.melmera.mogu.client.module.circle.model.CircleTieziViewModel;
import com.melmera.mogu.client.module.circle.model.CircleViewModel;
import com.melmera.mogu.client.module.circle.model.LaunchingDynamicsViewModel;
import com.melmera.mogu.client.module.circle.model.PeopleNewsViewModel;
import com.melmera.mogu.client.module.circle.model.WordsViewModel;
import com.melmera.mogu.client.module.gift.model.GiftDetailListViewModel;
import com.melmera.mogu.client.module.gift.model.GiftPayViewModel;
import com.melmera.mogu.client.module.login.model.ForgetPasswordViewModel;
import com.melmera.mogu.client.module.login.model.LoginViewModel;
import com.melmera.mogu.client.module.login.model.RegisterViewModel;
import com.melmera.mogu.client.module.main.model.CheckListViewModel;
import com.melmera.mogu.client.module.main.model.GoddessListViewModel;
import com.melmera.mogu.client.module.main.model.HomeGiftListViewModel;
import com.melmera.mogu.client.module.main.model.HomeViewModel;
import com.melmera.mogu.client.module.main.model.HotCircleViewModel;
import com.melmera.mogu.client.module.main.model.LauncherViewModel;
import com.melmera.mogu.client.module.main.model.MineViewModel;
import com.melmera.mogu.client.module.main.model.MoleGodListViewModel;
import com.melmera.mogu.client.module.main.model.RichListViewModel;
import com.melmera.mogu.client.module.main.model.SearchViewModel;
import com.melmera.mogu.client.module.main.model.SevenNewPeopActivityViewModel;
import com.melmera.mogu.client.module.main.model.SprouthingNewViewModel;
import com.melmera.mogu.client.module.mine.model.AccountSecurityViewModel;
import com.melmera.mogu.client.module.mine.model.AddFriendViewModel;
import com.melmera.mogu.client.module.mine.model.BindPhoneViewModel;
import com.melmera.mogu.client.module.mine.model.BindThreeViewModel;
import com.melmera.mogu.client.module.mine.model.CashOutViewModel;
import com.melmera.mogu.client.module.mine.model.CertificationViewModel;
import com.melmera.mogu.client.module.mine.model.EditNameViewModel;
import com.melmera.mogu.client.module.mine.model.FansListViewModel;
import com.melmera.mogu.client.module.mine.model.FollowViewModel;
import com.melmera.mogu.client.module.mine.model.HistoryActivitisViewModel;
import com.melmera.mogu.client.module.mine.model.HoldActivitisViewModel;
import com.melmera.mogu.client.module.mine.model.JoinActivitisViewModel;
import com.melmera.mogu.client.module.mine.model.MineGiftViewModel;
import com.melmera.mogu.client.module.mine.model.MineTaskViewModel;
import com.melmera.mogu.client.module.mine.model.MogudetailViewModel;
import com.melmera.mogu.client.module.mine.model.MushroomCashViewModel;
import com.melmera.mogu.client.module.mine.model.MushroomViewModel;
import com.melmera.mogu.client.module.mine.model.NewGroupChatViewModel;
import com.melmera.mogu.client.module.mine.model.PersonalDataViewModel;
import com.melmera.mogu.client.module.mine.model.PopuChangeViewModel;
import com.melmera.mogu.client.module.mine.model.PopularityViewModel;
import com.melmera.mogu.client.module.mine.model.ReplacePhoneNumberViewModel;
import com.melmera.mogu.client.module.mine.model.ReportViewModel;
import com.melmera.mogu.client.module.mine.model.SetNewPasswordViewModel;
import com.melmera.mogu.client.module.mine.model.SignInViewModel;
import com.melmera.mogu.client.module.mine.model.SiteMushroomNumViewModel;
import com.melmera.mogu.client.module.mine.model.SitePasswordViewModel;
import com.melmera.mogu.client.module.mine.model.VersionNumViewModel;
import com.melmera.mogu.client.module.news.model.IMActiveInviteViewModel;
import com.melmera.mogu.client.module.news.model.MessageCommentViewModel;
import com.melmera.mogu.client.module.news.model.MessageGiftViewModel;
import com.melmera.mogu.client.module.news.model.MessageMeetViewModel;
import com.melmera.mogu.client.module.news.model.MessageSystemViewModel;

/**
 * Single factory for the app's ViewModels. Every ViewModel it builds gets the same Application and
 * the same repository, so they all share one data layer. A ViewModel whose constructor does not
 * take (Application, MelmeraRepository) cannot be built here without a branch of its own.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Lint flags any static field that reaches a Context; here the field reaches only the
     * Application passed in, not an Activity, and the warning is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;
    /**
     * Set once by the constructor and passed unchanged as the first argument to every ViewModel
     * this factory builds.
     */
    private final Application mApplication;
    /**
     * The repository returned by Injection when the factory was created; every ViewModel from this
     * factory receives this same object.
     */
    private final MelmeraRepository mRepository;

    /**
     * Only the argument of the first call that finds INSTANCE null is used; later calls return the
     * existing factory and ignore their argument, even if it is a different Application.
     */
    public static AppViewModelFactory getInstance(Application application) {
        // This unlocked check lets every call after initialisation return without taking the class
        // lock; it relies on INSTANCE being volatile, so a thread never sees a half-built factory.
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                // Checked again inside the lock because two threads can both pass the outer test;
                // the second to enter finds the first one's factory and does not build a second
                // one.
                if (INSTANCE == null) {
                    // Injection runs only here, inside the lock, so each factory instance triggers
                    // exactly one repository lookup.
                    INSTANCE = new AppViewModelFactory(application, Injection.provideMelmeraRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * After this, the next getInstance builds a new factory and calls Injection again; any code
     * still holding the old factory keeps using it and its repository.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private so that instances come only from getInstance.
     */
    private AppViewModelFactory(Application application, MelmeraRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }
    /**
     * ViewModelProvider calls this only when its store has no instance for the requested key, so
     * each call returns a new object and caching stays with the provider.
     */
    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass.isAssignableFrom(X.class) is true when X is the requested class or a subclass
        // of it, so the first branch whose class fits the requested type wins and branch order
        // decides the result when one listed class extends another.
        if (modelClass.isAssignableFrom(NetWorkViewModel.class)) {
            //noinspection unchecked
            return (T) new NetWorkViewModel(mApplication,mRepository);
        }
        // Adding a ViewModel takes a new branch here plus its import. The class must expose a
        // constructor taking (Application, MelmeraRepository), like every branch in this method.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            //noinspection unchecked
            return (T) new LoginViewModel(mApplication,mRepository);
        }
        // For a request of RegisterViewModel.class the test is true by identity; for a request of
        // a subclass of RegisterViewModel it is false here and in every other branch unless that
        // subclass is itself listed.
        if (modelClass.isAssignableFrom(RegisterViewModel.class)) {
            //noinspection unchecked
            return (T) new RegisterViewModel(mApplication,mRepository);
        }
        // A new HomeViewModel is built on every call; two stores asking for it (say two
        // activities) get separate objects that share the one mRepository.
        if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            //noinspection unchecked
            return (T) new HomeViewModel(mApplication,mRepository);
        }

        if (modelClass.isAssignableFrom(MineViewModel.class)) {
            //noinspection unchecked
            return (T) new MineViewModel(mApplication,mRepository);
        }

        if (modelClass.isAssignableFrom(HotCircleViewModel.class)) {
            //noinspection unchecked
            return (T) new HotCircleViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(ForgetPasswordViewModel.class)) {
            //noinspection unchecked
            return (T) new ForgetPasswordViewModel(mApplication,mRepository);
        }

        // The unchecked (T) cast cannot fail at runtime, because the test just passed proves
        // CircleViewModel is modelClass or a subtype of it.
        if (modelClass.isAssignableFrom(CircleViewModel.class)) {
            //noinspection unchecked
            return (T) new CircleViewModel(mApplication,mRepository);
        }

        if (modelClass.isAssignableFrom(FollowViewModel.class)) {
            //noinspection unchecked
            return (T) new FollowViewModel(mApplication,mRepository);
        }

        if (modelClass.isAssignableFrom(FansListViewModel.class)) {
            //noinspection unchecked
            return (T) new FansListViewModel(mApplication,mRepository);
        }

        // Lookup is linear: a request for a class listed this far down first runs every earlier
        // test, which costs only at creation time because the provider caches the result.
        if (modelClass.isAssignableFrom(HistoryActivitisViewModel.class)) {
            //noinspection unchecked
            return (T) new HistoryActivitisViewModel(mApplication,mRepository);
        }

        if (modelClass.isAssignableFrom(JoinActivitisViewModel.class)) {
            //noinspection unchecked
            return (T) new JoinActivitisViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(HoldActivitisViewModel.class)) {
            //noinspection unchecked
            return (T) new HoldActivitisViewModel(mApplication,mRepository);
        }

        if (modelClass.isAssignableFrom(CashOutViewModel.class)) {
            //noinspection unchecked
            return (T) new CashOutViewModel(mApplication,mRepository);
        }

        if (modelClass.isAssignableFrom(MineGiftViewModel.class)) {
            //noinspection unchecked
            return (T) new MineGiftViewModel(mApplication,mRepository);
        }

        if (modelClass.isAssignableFrom(CircleTieziViewModel.class)) {
            //noinspection unchecked
            return (T) new CircleTieziViewModel(mApplication,mRepository);
        }

        if(modelClass.isAssignableFrom(SignInViewModel.class)) {
            //noinspection unchecked
            return (T) new SignInViewModel(mApplication,mRepository);
        }

        if(modelClass.isAssignableFrom(CheckListViewModel.class)) {
            //noinspection unchecked
            return (T) new CheckListViewModel(mApplication,mRepository);
        }
        if(modelClass.isAssignableFrom(GoddessListViewModel.class)) {
            //noinspection unchecked
            return (T) new GoddessListViewModel(mApplication,mRepository);
        }
        if(modelClass.isAssignableFrom(MoleGodListViewModel.class)) {
            //noinspection unchecked
            return (T) new MoleGodListViewModel(mApplication,mRepository);
        }
        if(modelClass.isAssignableFrom(RichListViewModel.class)) {
            //noinspection unchecked
            return (T) new RichListViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(SprouthingNewViewModel.class)) {
            //noinspection unchecked
            return (T) new SprouthingNewViewModel(mApplication,mRepository);
        }
        if(modelClass.isAssignableFrom(SearchViewModel.class)) {
            //noinspection unchecked
            return (T) new SearchViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(CircleBoutiqueViewModel.class)) {
            //noinspection unchecked
            return (T) new CircleBoutiqueViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(CircleGroupViewModel.class)) {
            //noinspection unchecked
            return (T) new CircleGroupViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(LaunchingDynamicsViewModel.class)) {
            //noinspection unchecked
            return (T) new LaunchingDynamicsViewModel(mApplication,mRepository);
        }

        // If a constructor throws, the exception leaves create unchanged; later branches are not
        // tried as a fallback.
        if (modelClass.isAssignableFrom(SelectBusinessViewModel.class)) {
            //noinspection unchecked
            return (T) new SelectBusinessViewModel(mApplication,mRepository);
        }

        if (modelClass.isAssignableFrom(ScreenViewModel.class)) {
            //noinspection unchecked
            return (T) new ScreenViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(PopularityViewModel.class)) {
            //noinspection unchecked
            return (T) new PopularityViewModel(mApplication,mRepository);
        }

        if (modelClass.isAssignableFrom(PopuChangeViewModel.class)) {
            //noinspection unchecked
            return (T) new PopuChangeViewModel(mApplication,mRepository);
        }

        if (modelClass.isAssignableFrom(MushroomViewModel.class)) {
            //noinspection unchecked
            return (T) new MushroomViewModel(mApplication,mRepository);
        }

        if (modelClass.isAssignableFrom(MogudetailViewModel.class)) {
            //noinspection unchecked
            return (T) new MogudetailViewModel(mApplication,mRepository);
        }

        // The context handed over is always the Application stored at first getInstance, never an
        // Activity, whichever screen asks.
        if (modelClass.isAssignableFrom(PersonalDataViewModel.class)) {
            //noinspection unchecked
            return (T) new PersonalDataViewModel(mApplication,mRepository);
        }


        if (modelClass.isAssignableFrom(MushroomCashViewModel.class)) {
            //noinspection unchecked
            return (T) new MushroomCashViewModel(mApplication,mRepository);
        }

        if (modelClass.isAssignableFrom(PeopleNewsViewModel.class)) {
            //noinspection unchecked
            return (T) new PeopleNewsViewModel(mApplication,mRepository);
        }

        if (modelClass.isAssignableFrom(EditNameViewModel.class)) {
            //noinspection unchecked
            return (T) new EditNameViewModel(mApplication,mRepository);
        }

        if (modelClass.isAssignableFrom(CertificationViewModel.class)) {
            //noinspection unchecked
            return (T) new CertificationViewModel(mApplication,mRepository);
        }

        if (modelClass.isAssignableFrom(SiteMushroomNumViewModel.class)) {
            //noinspection unchecked
            return (T) new SiteMushroomNumViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(SevenNewPeopActivityViewModel.class)) {
            //noinspection unchecked
            return (T) new SevenNewPeopActivityViewModel(mApplication,mRepository);
        }

        // Account, phone and password screens get the same repository as every other screen, so
        // any state the repository keeps is visible across them.
        if (modelClass.isAssignableFrom(AccountSecurityViewModel.class)) {
            //noinspection unchecked
            return (T) new AccountSecurityViewModel(mApplication,mRepository);
        }

        if (modelClass.isAssignableFrom(BindPhoneViewModel.class)) {
            //noinspection unchecked
            return (T) new BindPhoneViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(SiteMushroomNumViewModel.class)) {
            //noinspection unchecked
            return (T) new SiteMushroomNumViewModel(mApplication,mRepository);
        }

        if (modelClass.isAssignableFrom(BusinessDetailesViewModel.class)) {
            //noinspection unchecked
            return (T) new BusinessDetailesViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(SiteMushroomNumViewModel.class)) {
            //noinspection unchecked
            return (T) new SiteMushroomNumViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(SevenNewPeopActivityViewModel.class)) {
            //noinspection unchecked
            return (T) new SevenNewPeopActivityViewModel(mApplication,mRepository);
        }

        if (modelClass.isAssignableFrom(PartyDetailsViewModel.class)) {
            //noinspection unchecked
            return (T) new PartyDetailsViewModel(mApplication,mRepository);
        }

        if (modelClass.isAssignableFrom(SitePasswordViewModel.class)) {
            //noinspection unchecked
            return (T) new SitePasswordViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(SetNewPasswordViewModel.class)) {
            //noinspection unchecked
            return (T) new SetNewPasswordViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(BindThreeViewModel.class)) {
            //noinspection unchecked
            return (T) new BindThreeViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(MineTaskViewModel.class)) {
            //noinspection unchecked
            return (T) new MineTaskViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(VersionNumViewModel.class)) {
            //noinspection unchecked
            return (T) new VersionNumViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(SetNewPasswordViewModel.class)) {
            //noinspection unchecked
            return (T) new SetNewPasswordViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(BindThreeViewModel.class)) {
            //noinspection unchecked
            return (T) new BindThreeViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(WordsViewModel.class)) {
            //noinspection unchecked
            return (T) new WordsViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(SiteMushroomNumViewModel.class)) {
            //noinspection unchecked
            return (T) new SiteMushroomNumViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(SevenNewPeopActivityViewModel.class)) {
            //noinspection unchecked
            return (T) new SevenNewPeopActivityViewModel(mApplication,mRepository);
        }

        if (modelClass.isAssignableFrom(VersionNumViewModel.class)) {
            //noinspection unchecked
            return (T) new VersionNumViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(SetNewPasswordViewModel.class)) {
            //noinspection unchecked
            return (T) new SetNewPasswordViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(BindThreeViewModel.class)) {
            //noinspection unchecked
            return (T) new BindThreeViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(WordsViewModel.class)) {
            //noinspection unchecked
            return (T) new WordsViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(SiteMushroomNumViewModel.class)) {
            //noinspection unchecked
            return (T) new SiteMushroomNumViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(SevenNewPeopActivityViewModel.class)) {
            //noinspection unchecked
            return (T) new SevenNewPeopActivityViewModel(mApplication,mRepository);
        }

        if (modelClass.isAssignableFrom(AddFriendViewModel.class)) {
            //noinspection unchecked
            return (T) new AddFriendViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(SetNewPasswordViewModel.class)) {
            //noinspection unchecked
            return (T) new SetNewPasswordViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(BindThreeViewModel.class)) {
            //noinspection unchecked
            return (T) new BindThreeViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(SiteMushroomNumViewModel.class)) {
            //noinspection unchecked
            return (T) new SiteMushroomNumViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(SevenNewPeopActivityViewModel.class)) {
            //noinspection unchecked
            return (T) new SevenNewPeopActivityViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(NewGroupChatViewModel.class)) {
            //noinspection unchecked
            return (T) new NewGroupChatViewModel(mApplication,mRepository);
        }

        // Message screens are built exactly like the rest; nothing in this factory tells one
        // module's ViewModels from another's.
        if (modelClass.isAssignableFrom(MessageCommentViewModel.class)) {
            //noinspection unchecked
            return (T) new MessageCommentViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(MessageGiftViewModel.class)) {
            //noinspection unchecked
            return (T) new MessageGiftViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(MessageMeetViewModel.class)) {
            //noinspection unchecked
            return (T) new MessageMeetViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(MessageSystemViewModel.class)) {
            //noinspection unchecked
            return (T) new MessageSystemViewModel(mApplication,mRepository);
        }

        if (modelClass.isAssignableFrom(IMActiveInviteViewModel.class)) {
            //noinspection unchecked
            return (T) new IMActiveInviteViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(HomeGiftListViewModel.class)) {
            //noinspection unchecked
            return (T) new HomeGiftListViewModel(mApplication,mRepository);
        }

        if (modelClass.isAssignableFrom(CircleCommentViewModel.class)) {
            //noinspection unchecked
            return (T) new CircleCommentViewModel(mApplication,mRepository);
        }


        // Party-related ViewModels from several packages sit between unrelated branches; their
        // place in the chain matters only if one of them extends another listed class.
        if (modelClass.isAssignableFrom(LaunchPartyViewModel.class)) {
            //noinspection unchecked
            return (T) new LaunchPartyViewModel(mApplication,mRepository);
        }

        if (modelClass.isAssignableFrom(PartyingViewModel.class)) {
            //noinspection unchecked
            return (T) new PartyingViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(GiftDetailListViewModel.class)) {
            //noinspection unchecked
            return (T) new GiftDetailListViewModel(mApplication,mRepository);
        }

        if (modelClass.isAssignableFrom(GiftPayViewModel.class)) {
            //noinspection unchecked
            return (T) new GiftPayViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(PayBillViewModel.class)) {
            //noinspection unchecked
            return (T) new PayBillViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(ContinueViewModel.class)) {
            //noinspection unchecked
            return (T) new ContinueViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(MerchantEvaluationViewModel.class)) {
            //noinspection unchecked
            return (T) new MerchantEvaluationViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(ReportViewModel.class)) {
            //noinspection unchecked
            return (T) new ReportViewModel(mApplication,mRepository);
        }

        // As with every branch, a new instance appears only when the provider's store lacks one
        // for that key; a second screen in the same store receives the cached AlbumViewModel.
        if (modelClass.isAssignableFrom(AlbumViewModel.class)) {
            //noinspection unchecked
            return (T) new AlbumViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(LauncherViewModel.class)) {
            //noinspection unchecked
            return (T) new LauncherViewModel(mApplication,mRepository);
        }

        // Last branch in the chain, so any class requested after all earlier tests fail is checked
        // here before the exception.
        if (modelClass.isAssignableFrom(ReplacePhoneNumberViewModel.class)) {
            //noinspection unchecked
            return (T) new ReplacePhoneNumberViewModel(mApplication,mRepository);
        }


        // Reached when no branch matched, e.g. for a listed class's subclass or an unlisted
        // ViewModel; the fully qualified name goes into the message and the exception propagates
        // out of ViewModelProvider.get to the screen.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
