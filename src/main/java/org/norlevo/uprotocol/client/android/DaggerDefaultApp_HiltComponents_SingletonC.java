/*
 * Builds and holds the application's dependency graph for a Hilt Android app: one root component
 * for the whole process plus child components for retained activity state, activities, fragments,
 * views, view models and services. The root Builder creates the root component, which stores three
 * modules and, in initialize, wires providers that build nothing until asked. Each get() goes
 * through a SwitchingProvider whose integer id picks one constructor call, and scoped bindings are
 * wrapped so the first instance is cached and shared. Child components are reached through
 * builders that carry references to every ancestor component. The fragment, activity and service
 * components read singletons straight from the root through those references.
 */
package org.norlevo.uprotocol.client.android;

import android.app.Activity;
import android.app.Service;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import java.util.Optional;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.norlevo.uprotocol.client.android.app.activity.MainActivity;
import org.norlevo.uprotocol.client.android.app.activity.PackageInstallerActivity;
import org.norlevo.uprotocol.client.android.app.activity.PackageInstallerActivity_MembersInjector;
import org.norlevo.uprotocol.client.android.app.activity.SharingActivity;
import org.norlevo.uprotocol.client.android.app.activity.WelcomeActivity;
import org.norlevo.uprotocol.client.android.app.fragment.ChangelogFragment;
import org.norlevo.uprotocol.client.android.app.fragment.ClientDetailsFragment;
import org.norlevo.uprotocol.client.android.app.fragment.ClientDetailsFragment_MembersInjector;
import org.norlevo.uprotocol.client.android.app.fragment.ContentBrowserFragment;
import org.norlevo.uprotocol.client.android.app.fragment.CrashLogFragment;
import org.norlevo.uprotocol.client.android.app.fragment.FilePickerFragment;
import org.norlevo.uprotocol.client.android.app.fragment.LicensesFragment;
import org.norlevo.uprotocol.client.android.app.fragment.ManageClientsFragment;
import org.norlevo.uprotocol.client.android.app.fragment.PreferencesFragment;
import org.norlevo.uprotocol.client.android.app.fragment.PrepareSharingFragment;
import org.norlevo.uprotocol.client.android.app.fragment.ProfileEditorFragment;
import org.norlevo.uprotocol.client.android.app.fragment.ReceiveFragment;
import org.norlevo.uprotocol.client.android.app.fragment.SearchFragment;
import org.norlevo.uprotocol.client.android.app.fragment.SharingFragment;
import org.norlevo.uprotocol.client.android.app.fragment.TextEditorFragment;
import org.norlevo.uprotocol.client.android.app.fragment.TransferDetailsFragment;
import org.norlevo.uprotocol.client.android.app.fragment.TransferDetailsFragment_MembersInjector;
import org.norlevo.uprotocol.client.android.app.fragment.TransferHistoryFragment;
import org.norlevo.uprotocol.client.android.app.fragment.WebTransferDetailsFragment;
import org.norlevo.uprotocol.client.android.app.fragment.WebTransferDetailsFragment_MembersInjector;
import org.norlevo.uprotocol.client.android.app.fragment.WelcomeFragment;
import org.norlevo.uprotocol.client.android.app.fragment.content.AppBrowserFragment;
import org.norlevo.uprotocol.client.android.app.fragment.content.AudioBrowserFragment;
import org.norlevo.uprotocol.client.android.app.fragment.content.FileBrowserFragment;
import org.norlevo.uprotocol.client.android.app.fragment.content.ImageBrowserFragment;
import org.norlevo.uprotocol.client.android.app.fragment.content.SelectionsFragment;
import org.norlevo.uprotocol.client.android.app.fragment.content.VideoBrowserFragment;
import org.norlevo.uprotocol.client.android.app.fragment.content.transfer.PrepareIndexFragment;
import org.norlevo.uprotocol.client.android.app.fragment.content.transfer.WebShareLauncherFragment;
import org.norlevo.uprotocol.client.android.app.fragment.introduction.IntroductionPrefsFragment;
import org.norlevo.uprotocol.client.android.app.fragment.introduction.IntroductionProfileFragment;
import org.norlevo.uprotocol.client.android.app.fragment.pickclient.AcceptClientFragment;
import org.norlevo.uprotocol.client.android.app.fragment.pickclient.ClientConnectionFragment;
import org.norlevo.uprotocol.client.android.app.fragment.pickclient.ConnectionOptionsFragment;
import org.norlevo.uprotocol.client.android.app.fragment.pickclient.ManualConnectionFragment;
import org.norlevo.uprotocol.client.android.app.receiver.BgBroadcastReceiver;
import org.norlevo.uprotocol.client.android.app.receiver.BgBroadcastReceiver_MembersInjector;
import org.norlevo.uprotocol.client.android.app.service.BackgroundService;
import org.norlevo.uprotocol.client.android.app.service.BackgroundService_MembersInjector;
import org.norlevo.uprotocol.client.android.app.service.TaskService;
import org.norlevo.uprotocol.client.android.app.service.TaskService_MembersInjector;
import org.norlevo.uprotocol.client.android.app.service.TogglingTileService;
import org.norlevo.uprotocol.client.android.app.service.TogglingTileService_MembersInjector;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.AppBrowserViewModel;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.AppBrowserViewModel_HiltModules_KeyModule_ProvideFactory;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.AudioBrowserViewModel;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.AudioBrowserViewModel_HiltModules_KeyModule_ProvideFactory;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ChangelogViewModel;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ChangelogViewModel_HiltModules_KeyModule_ProvideFactory;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientConnectionViewModel;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientConnectionViewModel_HiltModules_KeyModule_ProvideFactory;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientDetailsViewModel;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientPickerViewModel;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientPickerViewModel_HiltModules_KeyModule_ProvideFactory;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientsViewModel;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientsViewModel_HiltModules_KeyModule_ProvideFactory;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ContentBrowserViewModel;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ContentBrowserViewModel_HiltModules_KeyModule_ProvideFactory;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.CrashLogViewModel;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.CrashLogViewModel_HiltModules_KeyModule_ProvideFactory;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.FilesViewModel;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.FilesViewModel_HiltModules_KeyModule_ProvideFactory;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ImageBrowserViewModel;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ImageBrowserViewModel_HiltModules_KeyModule_ProvideFactory;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.LicensesViewModel;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.LicensesViewModel_HiltModules_KeyModule_ProvideFactory;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ManualConnectionViewModel;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ManualConnectionViewModel_HiltModules_KeyModule_ProvideFactory;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.PackageInstallerViewModel;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.PrepareIndexViewModel;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.PrepareIndexViewModel_HiltModules_KeyModule_ProvideFactory;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.PrepareSharingViewModel;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.PrepareSharingViewModel_HiltModules_KeyModule_ProvideFactory;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ReceiverViewModel;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ReceiverViewModel_HiltModules_KeyModule_ProvideFactory;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.SearchViewModel;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharedTextsViewModel;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharedTextsViewModel_HiltModules_KeyModule_ProvideFactory;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharingSelectionViewModel;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharingSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharingSelectionsViewModel;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharingSelectionsViewModel_HiltModules_KeyModule_ProvideFactory;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharingViewModel;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharingViewModel_HiltModules_KeyModule_ProvideFactory;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.TextEditorViewModel;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.TextEditorViewModel_HiltModules_KeyModule_ProvideFactory;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.TransferDetailsViewModel;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.TransferManagerViewModel;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.TransferManagerViewModel_HiltModules_KeyModule_ProvideFactory;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.TransfersViewModel;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.TransfersViewModel_HiltModules_KeyModule_ProvideFactory;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.UserProfileViewModel;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.UserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.VideoBrowserViewModel;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.VideoBrowserViewModel_HiltModules_KeyModule_ProvideFactory;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.WebShareViewModel;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.WebShareViewModel_HiltModules_KeyModule_ProvideFactory;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.WebTransferDetailsViewModel;
import org.norlevo.uprotocol.client.android.core.Core;
import org.norlevo.uprotocol.client.android.core.Services;
import org.norlevo.uprotocol.client.android.core.Task;
import org.norlevo.uprotocol.client.android.core.TaskPlug;
import org.norlevo.uprotocol.client.android.core.task.TransferParams;
import org.norlevo.uprotocol.client.android.data.AppRepository;
import org.norlevo.uprotocol.client.android.data.AudioRepository;
import org.norlevo.uprotocol.client.android.data.ClientRepository;
import org.norlevo.uprotocol.client.android.data.ExtrasRepository;
import org.norlevo.uprotocol.client.android.data.FileRepository;
import org.norlevo.uprotocol.client.android.data.ImageRepository;
import org.norlevo.uprotocol.client.android.data.OnlineClientRepository;
import org.norlevo.uprotocol.client.android.data.SecureRepository;
import org.norlevo.uprotocol.client.android.data.SelectionRepository;
import org.norlevo.uprotocol.client.android.data.SharedTextRepository;
import org.norlevo.uprotocol.client.android.data.TaskRepository;
import org.norlevo.uprotocol.client.android.data.TransferRepository;
import org.norlevo.uprotocol.client.android.data.TransferTaskRepository;
import org.norlevo.uprotocol.client.android.data.UserDataRepository;
import org.norlevo.uprotocol.client.android.data.VideoRepository;
import org.norlevo.uprotocol.client.android.data.WebDataRepository;
import org.norlevo.uprotocol.client.android.database.AppDatabase;
import org.norlevo.uprotocol.client.android.database.ClientAddressDao;
import org.norlevo.uprotocol.client.android.database.ClientDao;
import org.norlevo.uprotocol.client.android.database.SafFolderDao;
import org.norlevo.uprotocol.client.android.database.SharedTextDao;
import org.norlevo.uprotocol.client.android.database.TransferDao;
import org.norlevo.uprotocol.client.android.database.TransferItemDao;
import org.norlevo.uprotocol.client.android.database.WebTransferDao;
import org.norlevo.uprotocol.client.android.database.model.DefaultClient;
import org.norlevo.uprotocol.client.android.database.model.Transfer;
import org.norlevo.uprotocol.client.android.database.model.WebTransfer;
import org.norlevo.uprotocol.client.android.di.AppModule;
import org.norlevo.uprotocol.client.android.di.AppModule_ProvideAppCoroutineScopeFactory;
import org.norlevo.uprotocol.client.android.di.CoreModule;
import org.norlevo.uprotocol.client.android.di.RoomDaoModule;
import org.norlevo.uprotocol.client.android.di.RoomDaoModule_ProvideClientAddressDaoFactory;
import org.norlevo.uprotocol.client.android.di.RoomDaoModule_ProvideClientDaoFactory;
import org.norlevo.uprotocol.client.android.di.RoomDaoModule_ProvideSafFolderDaoFactory;
import org.norlevo.uprotocol.client.android.di.RoomDaoModule_ProvideSharedTextDaoFactory;
import org.norlevo.uprotocol.client.android.di.RoomDaoModule_ProvideTransferDaoFactory;
import org.norlevo.uprotocol.client.android.di.RoomDaoModule_ProvideTransferItemDaoFactory;
import org.norlevo.uprotocol.client.android.di.RoomDaoModule_ProvideWebTransferDaoFactory;
import org.norlevo.uprotocol.client.android.di.RoomModule;
import org.norlevo.uprotocol.client.android.di.RoomModule_ProvideRoomDatabaseFactory;
import org.norlevo.uprotocol.client.android.di.TransportSessionModule;
import org.norlevo.uprotocol.client.android.di.TransportSessionModule_ProvideTransportSessionFactory;
import org.norlevo.uprotocol.client.android.media.MediaService;
import org.norlevo.uprotocol.client.android.net.NsdService;
import org.norlevo.uprotocol.client.android.protocol.DefaultPersistenceProvider;
import org.norlevo.uprotocol.client.android.protocol.DefaultTransferOperation;
import org.norlevo.uprotocol.client.android.protocol.DefaultTransportRegistry;
import org.norlevo.uprotocol.client.android.protocol.DefaultTransportSeat;
import org.norlevo.uprotocol.client.android.protocol.MainConnectionFactory;
import org.norlevo.uprotocol.client.android.protocol.TransportRegistry;
import org.norlevo.uprotocol.core.TransportSeat;
import org.norlevo.uprotocol.core.TransportSession;
import org.norlevo.uprotocol.core.persistence.PersistenceProvider;
import org.norlevo.uprotocol.core.protocol.ConnectionFactory;

/**
 * Root component, built once through Builder; its scoped providers own the application-wide
 * instances that every child component reaches through its singletonC reference.
 */
public final class DaggerDefaultApp_HiltComponents_SingletonC extends DefaultApp_HiltComponents.SingletonC {
  /**
   * Source of the Context and Application handed to most constructors; it is read on every get()
   * rather than once, so it must stay set for the component's life.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Read only by SwitchingProvider case 1, which asks it for the application CoroutineScope.
   */
  private final AppModule appModule;

  /**
   * Read only by SwitchingProvider case 14 to build the TransportSession.
   */
  private final TransportSessionModule transportSessionModule;

  /**
   * Self reference handed to the static nested providers and builders, which have no implicit
   * outer instance and so need it to reach fields and helper methods here.
   */
  private final DaggerDefaultApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Unscoped switching provider that makes a new CoreImpl on each get(); the code here reads it
   * only through the cached provideCoreProvider wrapper built from it.
   */
  private Provider<CoreModule.CoreImpl> coreImplProvider;

  /**
   * Cached Core binding backed by CoreImpl; UserDataRepository and each ExtrasRepository receive
   * this same instance.
   */
  private Provider<Core> provideCoreProvider;

  private Provider<ClientRepository> clientRepositoryProvider;

  private Provider<CoroutineScope> provideAppCoroutineScopeProvider;

  /**
   * Cached TransportSeat binding backed by DefaultTransportSeat; the transport session, transfer
   * task repository and two view models all get this one instance.
   */
  private Provider<TransportSeat> provideTransportSeatProvider;

  /**
   * Cached ConnectionFactory binding backed by MainConnectionFactory, shared by the NSD service,
   * transport session, transfer tasks and the connection view models.
   */
  private Provider<ConnectionFactory> provideConnectionFactoryProvider;

  /**
   * Cached PersistenceProvider binding backed by DefaultPersistenceProvider; reading it the first
   * time also builds the client, user data, secure and transfer repositories it needs.
   */
  private Provider<PersistenceProvider> providePersistenceProvider;

  private Provider<UserDataRepository> userDataRepositoryProvider;

  private Provider<SecureRepository> secureRepositoryProvider;

  private Provider<TransferRepository> transferRepositoryProvider;

  /**
   * Unscoped provider of the concrete persistence class; only the providePersistenceProvider
   * wrapper around it caches the instance.
   */
  private Provider<DefaultPersistenceProvider> defaultPersistenceProvider;

  private Provider<TransportRegistry> provideTransportRegistryProvider;

  private Provider<TaskRepository> taskRepositoryProvider;

  private Provider<TransportSession> provideTransportSessionProvider;

  private Provider<Services> servicesProvider;

  private Provider<TaskPlug> taskPlugProvider;

  private Provider<DefaultTransportSeat> defaultTransportSeatProvider;

  /**
   * Factory for per-transfer operations; cached with SingleCheck, so concurrent first calls may
   * each build a factory, which is harmless because each factory only delegates to
   * defaultTransferOperation.
   */
  private Provider<DefaultTransferOperation.Factory> factoryProvider;

  private Provider<TransferTaskRepository> transferTaskRepositoryProvider;

  private Provider<WebDataRepository> webDataRepositoryProvider;

  private Provider<SelectionRepository> selectionRepositoryProvider;

  private Provider<MainConnectionFactory> mainConnectionFactoryProvider;

  private Provider<OnlineClientRepository> onlineClientRepositoryProvider;

  /**
   * Cached Room database; every DAO accessor below calls get() on it, so all DAOs come from the
   * one database instance.
   */
  private Provider<AppDatabase> provideRoomDatabaseProvider;

  private Provider<DefaultTransportRegistry> defaultTransportRegistryProvider;

  /**
   * Reached only from Builder.build, which has already filled in defaults and checked that the
   * context module is present.
   */
  private DaggerDefaultApp_HiltComponents_SingletonC(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam,
      TransportSessionModule transportSessionModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.appModule = appModuleParam;
    this.transportSessionModule = transportSessionModuleParam;
    // Runs after the module fields are set; initialize only creates provider objects, and no
    // dependency is constructed until the first get().
    initialize(appModuleParam, applicationContextModuleParam, transportSessionModuleParam);

  }

  /**
   * Entry point for creating the root component; an ApplicationContextModule must be set on the
   * builder before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unscoped, so each call makes a new MediaService; Services and every DefaultTransferOperation
   * each get their own.
   */
  private MediaService mediaService() {
    return new MediaService(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Each call asks the DAO module for a ClientDao from the single cached database; the DAO itself
   * is not cached here.
   */
  private ClientDao clientDao() {
    return RoomDaoModule_ProvideClientDaoFactory.provideClientDao(provideRoomDatabaseProvider.get());
  }

  /**
   * Same pattern as clientDao: the cached database, a new lookup each call; ClientRepository is
   * its only caller here.
   */
  private ClientAddressDao clientAddressDao() {
    return RoomDaoModule_ProvideClientAddressDaoFactory.provideClientAddressDao(provideRoomDatabaseProvider.get());
  }

  /**
   * Used only by fileRepository, so each new FileRepository gets a DAO from the shared database.
   */
  private SafFolderDao safFolderDao() {
    return RoomDaoModule_ProvideSafFolderDaoFactory.provideSafFolderDao(provideRoomDatabaseProvider.get());
  }

  /**
   * Unscoped, so TransferRepository, DefaultTransportSeat, FilesViewModel and SharingViewModel
   * each hold a separate FileRepository over the same database.
   */
  private FileRepository fileRepository() {
    return new FileRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), safFolderDao());
  }

  /**
   * Read only while building the cached TransferRepository, so in practice it is looked up once
   * per component.
   */
  private TransferDao transferDao() {
    return RoomDaoModule_ProvideTransferDaoFactory.provideTransferDao(provideRoomDatabaseProvider.get());
  }

  private TransferItemDao transferItemDao() {
    return RoomDaoModule_ProvideTransferItemDaoFactory.provideTransferItemDao(provideRoomDatabaseProvider.get());
  }

  /**
   * Builds a new NsdService from five cached singletons; its only caller is SwitchingProvider case
   * 0, and because Services is cached, one NsdService is normally built per component.
   */
  private NsdService nsdService() {
    return new NsdService(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideAppCoroutineScopeProvider.get(), provideConnectionFactoryProvider.get(), onlineClientRepositoryProvider.get(), providePersistenceProvider.get(), provideTransportRegistryProvider.get());
  }

  private SharedTextDao sharedTextDao() {
    return RoomDaoModule_ProvideSharedTextDaoFactory.provideSharedTextDao(provideRoomDatabaseProvider.get());
  }

  /**
   * Unscoped wrapper over the shared-text DAO; the transport seat and the search, shared-texts and
   * transfers view models each create their own.
   */
  private SharedTextRepository sharedTextRepository() {
    return new SharedTextRepository(sharedTextDao());
  }

  /**
   * Combines three runtime arguments from the caller with context, a fresh MediaService and the
   * cached transfer repository and transport registry; called only from the factory made in
   * SwitchingProvider case 16, once per create().
   */
  private DefaultTransferOperation defaultTransferOperation(TransferParams params,
      MutableStateFlow<Task.State> stopFlag, Function0<Unit> afterTransfer) {
    return new DefaultTransferOperation(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), mediaService(), transferRepositoryProvider.get(), provideTransportRegistryProvider.get(), params, stopFlag, afterTransfer);
  }

  private WebTransferDao webTransferDao() {
    return RoomDaoModule_ProvideWebTransferDaoFactory.provideWebTransferDao(provideRoomDatabaseProvider.get());
  }

  /**
   * Assignment order here does not follow dependency order, such as TaskRepository before
   * TaskPlug, because each SwitchingProvider reads the other fields only inside get(), and the
   * constructor makes no get() call before initialize returns.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final ApplicationContextModule applicationContextModuleParam,
      final TransportSessionModule transportSessionModuleParam) {
    // DoubleCheck caches the first value its delegate returns and synchronizes the first call, so
    // concurrent callers all receive one CoroutineScope.
    this.provideAppCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonC, 1));
    // The assignment inside the cast stores the unscoped concrete provider in
    // mainConnectionFactoryProvider while the cached wrapper becomes the ConnectionFactory
    // binding; the raw Provider cast lets a provider of the subtype serve as a provider of the
    // interface.
    this.provideConnectionFactoryProvider = DoubleCheck.provider((Provider) (this.mainConnectionFactoryProvider = new SwitchingProvider<MainConnectionFactory>(singletonC, 2)));
    this.onlineClientRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OnlineClientRepository>(singletonC, 3));
    // Assigned before clientRepositoryProvider, although the order is not required: case 5 reaches
    // the database only when clientDao() runs inside its get().
    this.provideRoomDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonC, 6));
    this.clientRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ClientRepository>(singletonC, 5));
    this.provideCoreProvider = DoubleCheck.provider((Provider) (this.coreImplProvider = new SwitchingProvider<CoreModule.CoreImpl>(singletonC, 8)));
    this.userDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserDataRepository>(singletonC, 7));
    this.secureRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SecureRepository>(singletonC, 9));
    this.transferRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TransferRepository>(singletonC, 10));
    // Id 4 builds DefaultPersistenceProvider, whose first get() pulls clients, user data, secure
    // data and transfers in that argument order.
    this.providePersistenceProvider = DoubleCheck.provider((Provider) (this.defaultPersistenceProvider = new SwitchingProvider<DefaultPersistenceProvider>(singletonC, 4)));
    this.provideTransportRegistryProvider = DoubleCheck.provider((Provider) (this.defaultTransportRegistryProvider = new SwitchingProvider<DefaultTransportRegistry>(singletonC, 11)));
    this.taskRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TaskRepository>(singletonC, 12));
    this.provideTransportSessionProvider = DoubleCheck.provider(new SwitchingProvider<TransportSession>(singletonC, 14));
    this.servicesProvider = DoubleCheck.provider(new SwitchingProvider<Services>(singletonC, 0));
    this.transferTaskRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TransferTaskRepository>(singletonC, 17));
    this.webDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WebDataRepository>(singletonC, 18));
    this.selectionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SelectionRepository>(singletonC, 19));
    this.taskPlugProvider = DoubleCheck.provider(new SwitchingProvider<TaskPlug>(singletonC, 13));
    // SingleCheck rather than DoubleCheck: the value is cached without locking, which is enough
    // because any duplicate factory built by a race behaves the same as the kept one.
    this.factoryProvider = SingleCheck.provider(new SwitchingProvider<DefaultTransferOperation.Factory>(singletonC, 16));
    // Last assignment; after this line every field used by a SwitchingProvider is set, so any
    // get() from here on can resolve its whole chain.
    this.provideTransportSeatProvider = DoubleCheck.provider((Provider) (this.defaultTransportSeatProvider = new SwitchingProvider<DefaultTransportSeat>(singletonC, 15)));
  }

  /**
   * Contributes no values to this set, so the multibinding is always the empty set.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * The first call builds Services and, through it, MediaService, NsdService, TaskRepository with
   * TaskPlug, and TransportSession with the connection factory, persistence and transport seat;
   * later calls return the cached Services.
   */
  @Override
  public Services services() {
    return servicesProvider.get();
  }

  /**
   * Delegates to the helper that sets the receiver's fields; the receiver is injected from the
   * root component because it has no activity or fragment parent.
   */
  @Override
  public void injectBgBroadcastReceiver(BgBroadcastReceiver bgBroadcastReceiver) {
    injectBgBroadcastReceiver2(bgBroadcastReceiver);
  }

  /**
   * Empty because DefaultApp has no members to inject from this graph.
   */
  @Override
  public void injectDefaultApp(DefaultApp defaultApp) {
  }

  /**
   * Sets five fields, all from cached providers, so every injected receiver shares the same scope,
   * persistence provider and repositories; the first call may build the transfer task repository
   * and the transport seat chain behind it.
   */
  private BgBroadcastReceiver injectBgBroadcastReceiver2(BgBroadcastReceiver instance) {
    BgBroadcastReceiver_MembersInjector.injectApplicationScope(instance, provideAppCoroutineScopeProvider.get());
    BgBroadcastReceiver_MembersInjector.injectPersistenceProvider(instance, providePersistenceProvider.get());
    BgBroadcastReceiver_MembersInjector.injectTaskRepository(instance, taskRepositoryProvider.get());
    BgBroadcastReceiver_MembersInjector.injectTransferRepository(instance, transferRepositoryProvider.get());
    BgBroadcastReceiver_MembersInjector.injectTransferTaskRepository(instance, transferTaskRepositoryProvider.get());
    return instance;
  }

  /**
   * One class serves every root binding: the id chosen in initialize picks which constructor runs,
   * and the wrapping DoubleCheck or SingleCheck decides whether the result is cached.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerDefaultApp_HiltComponents_SingletonC singletonC;

    /**
     * Fixed when the provider is created in initialize; it must match a case label in get(), for
     * example id 6 builds the AppDatabase.
     */
    private final int id;

    SwitchingProvider(DaggerDefaultApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Cases read sibling bindings through singletonC's cached providers, so a case never builds
      // a second copy of a scoped dependency.
      switch (id) {
        case 0: // org.norlevo.uprotocol.client.android.core.Services 
        // Needs a new MediaService and NsdService plus the cached task repository and transport
        // session; this is the widest chain in the graph and can build most of the singletons on
        // first use.
        return (T) new Services(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.mediaService(), singletonC.nsdService(), singletonC.taskRepositoryProvider.get(), singletonC.provideTransportSessionProvider.get());

        case 1: // kotlinx.coroutines.CoroutineScope 
        // Delegates to the app module; the DoubleCheck wrapper makes this one scope shared by
        // every consumer.
        return (T) AppModule_ProvideAppCoroutineScopeFactory.provideAppCoroutineScope(singletonC.appModule);

        case 2: // org.norlevo.uprotocol.client.android.protocol.MainConnectionFactory 
        return (T) new MainConnectionFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 3: // org.norlevo.uprotocol.client.android.data.OnlineClientRepository 
        // No dependencies; the cached instance is shared by NsdService and ClientsViewModel.
        return (T) new OnlineClientRepository();

        case 4: // org.norlevo.uprotocol.client.android.protocol.DefaultPersistenceProvider 
        // Argument order is context, clients, user data, secure data, transfers; each argument is
        // the cached singleton, so this provider introduces no private copies.
        return (T) new DefaultPersistenceProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.clientRepositoryProvider.get(), singletonC.userDataRepositoryProvider.get(), singletonC.secureRepositoryProvider.get(), singletonC.transferRepositoryProvider.get());

        case 5: // org.norlevo.uprotocol.client.android.data.ClientRepository 
        // Builds two DAO lookups against the cached database; the resulting repository is cached
        // and shared by about a dozen consumers in this file.
        return (T) new ClientRepository(singletonC.clientDao(), singletonC.clientAddressDao());

        case 6: // org.norlevo.uprotocol.client.android.database.AppDatabase 
        // Only place the database is created; the DoubleCheck wrapper ensures later DAO calls
        // reuse it.
        return (T) RoomModule_ProvideRoomDatabaseFactory.provideRoomDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 7: // org.norlevo.uprotocol.client.android.data.UserDataRepository 
        // Needs the cached scope and Core, so building user data also builds CoreImpl on first
        // use.
        return (T) new UserDataRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideAppCoroutineScopeProvider.get(), singletonC.provideCoreProvider.get());

        case 8: // org.norlevo.uprotocol.client.android.di.CoreModule.CoreImpl 
        return (T) new CoreModule.CoreImpl();

        case 9: // org.norlevo.uprotocol.client.android.data.SecureRepository 
        return (T) new SecureRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 10: // org.norlevo.uprotocol.client.android.data.TransferRepository 
        // Takes a new FileRepository but cached DAOs' database; because the repository itself is
        // cached, that FileRepository becomes a long-lived one held inside it.
        return (T) new TransferRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.fileRepository(), singletonC.transferDao(), singletonC.transferItemDao());

        case 11: // org.norlevo.uprotocol.client.android.protocol.DefaultTransportRegistry 
        return (T) new DefaultTransportRegistry(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 12: // org.norlevo.uprotocol.client.android.data.TaskRepository 
        // The TaskPlug is cast to TaskRepository.Plug and wrapped with Optional.of, which throws
        // NullPointerException on null; the plug comes from a constructor call, so the Optional is
        // present.
        return (T) new TaskRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideAppCoroutineScopeProvider.get(), Optional.of((TaskRepository.Plug) singletonC.taskPlugProvider.get()));

        case 13: // org.norlevo.uprotocol.client.android.core.TaskPlug 
        // Context is its only input; the cached instance is handed to TaskRepository.
        return (T) new TaskPlug(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 14: // org.norlevo.uprotocol.core.TransportSession 
        // Reads the connection factory, persistence and transport seat; the seat in turn needs the
        // task repository and transfer operation factory, so this case triggers a deep build.
        return (T) TransportSessionModule_ProvideTransportSessionFactory.provideTransportSession(singletonC.transportSessionModule, singletonC.provideConnectionFactoryProvider.get(), singletonC.providePersistenceProvider.get(), singletonC.provideTransportSeatProvider.get());

        case 15: // org.norlevo.uprotocol.client.android.protocol.DefaultTransportSeat 
        // Eight arguments; the file repository and shared text repository are new copies, while
        // the rest are cached singletons, including the transfer operation factory from case 16.
        return (T) new DefaultTransportSeat(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.fileRepository(), singletonC.providePersistenceProvider.get(), singletonC.sharedTextRepository(), singletonC.taskRepositoryProvider.get(), singletonC.factoryProvider.get(), singletonC.transferRepositoryProvider.get(), singletonC.provideTransportRegistryProvider.get());

        case 16: // org.norlevo.uprotocol.client.android.protocol.DefaultTransferOperation.Factory 
        // The factory holds no state; each create() builds a new DefaultTransferOperation, so
        // stopFlag and afterTransfer belong to one transfer only.
        return (T) new DefaultTransferOperation.Factory() {
          @Override
          public DefaultTransferOperation create(TransferParams params, MutableStateFlow<Task.State> stopFlag,
              Function0<Unit> afterTransfer) {
            return singletonC.defaultTransferOperation(params, stopFlag, afterTransfer);}
        };

        case 17: // org.norlevo.uprotocol.client.android.data.TransferTaskRepository 
        // Nine dependencies, all cached except none; it shares the same task repository, transfer
        // factory and transport seat that the receiver and services use.
        return (T) new TransferTaskRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideAppCoroutineScopeProvider.get(), singletonC.clientRepositoryProvider.get(), singletonC.provideConnectionFactoryProvider.get(), singletonC.providePersistenceProvider.get(), singletonC.taskRepositoryProvider.get(), singletonC.factoryProvider.get(), singletonC.transferRepositoryProvider.get(), singletonC.provideTransportSeatProvider.get());

        case 18: // org.norlevo.uprotocol.client.android.data.WebDataRepository 
        // Gets the web transfer DAO from the cached database; the cached repository is shared by
        // WebTransferDetailsViewModel, TransfersViewModel and WebShareViewModel.
        return (T) new WebDataRepository(singletonC.webTransferDao());

        case 19: // org.norlevo.uprotocol.client.android.data.SelectionRepository 
        // No dependencies; one cached selection repository is shared by all browser, sharing and
        // index view models, which lets selections made on one screen be seen on another.
        return (T) new SelectionRepository();

        // Reached only if an id outside 0 to 19 is given, which initialize never does; adding a
        // binding needs both a new case and a matching id there.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Has nothing to set; build() creates a new retained component each call, linked to this root.
   */
  private static final class ActivityRetainedCBuilder implements DefaultApp_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerDefaultApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerDefaultApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public DefaultApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  private static final class ServiceCBuilder implements DefaultApp_HiltComponents.ServiceC.Builder {
    private final DaggerDefaultApp_HiltComponents_SingletonC singletonC;

    /**
     * Stays null until service() is called; build() refuses to run while it is still null.
     */
    private Service service;

    private ServiceCBuilder(DaggerDefaultApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // checkNotNull throws NullPointerException at once on a null service, before build() is
      // reached.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public DefaultApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called; otherwise creates a service
      // component linked to the root.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Needs the whole ancestor chain, root, retained, activity and fragment, because the built
   * component keeps a reference to each.
   */
  private static final class ViewWithFragmentCBuilder implements DefaultApp_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerDefaultApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerDefaultApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DefaultApp_HiltComponents.ViewWithFragmentC build() {
      // A missing view fails here with IllegalStateException; a null view already failed in
      // view().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder; each build() gives a new fragment component
   * with its own factory caches.
   */
  private static final class FragmentCBuilder implements DefaultApp_HiltComponents.FragmentC.Builder {
    private final DaggerDefaultApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerDefaultApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DefaultApp_HiltComponents.FragmentC build() {
      // Fails with IllegalStateException if fragment() was not called; the fragment is passed to
      // the component only for its initialize step.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a view component under an activity, without a fragment parent.
   */
  private static final class ViewCBuilder implements DefaultApp_HiltComponents.ViewC.Builder {
    private final DaggerDefaultApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerDefaultApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DefaultApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Created by the retained component; activities built from one retained component share that
   * component's lifecycle.
   */
  private static final class ActivityCBuilder implements DefaultApp_HiltComponents.ActivityC.Builder {
    private final DaggerDefaultApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerDefaultApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DefaultApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Created by ActivityCImpl both directly and inside the internal factory factory; each build()
   * makes a new view model component holding its own providers.
   */
  private static final class ViewModelCBuilder implements DefaultApp_HiltComponents.ViewModelC.Builder {
    private final DaggerDefaultApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerDefaultApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public DefaultApp_HiltComponents.ViewModelC build() {
      // The SavedStateHandle is required: building without one throws IllegalStateException.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Sits between the root and activity components; the only binding it owns is the retained
   * lifecycle.
   */
  private static final class ActivityRetainedCImpl extends DefaultApp_HiltComponents.ActivityRetainedC {
    private final DaggerDefaultApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Cached with DoubleCheck, so every call to getActivityRetainedLifecycle on one retained
     * component returns the same lifecycle.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerDefaultApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 is the only case in this component's SwitchingProvider.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Passes this retained component on, so every activity component built from here shares its
      // lifecycle.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Same id-switch scheme as the root's, scoped to this component; the extra reference lets a
     * case reach retained-level state.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerDefaultApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerDefaultApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Each retained component gets its own lifecycle object, created here once and then
          // cached.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Only id 0 exists; any other id is a wiring mistake in initialize.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Carries the ancestor references only; it defines no bindings of its own, so anything injected
   * through it comes from its parents.
   */
  private static final class ViewWithFragmentCImpl extends DefaultApp_HiltComponents.ViewWithFragmentC {
    private final DaggerDefaultApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerDefaultApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Per-fragment component that holds three assisted factories; it creates their view models on
   * demand with runtime arguments.
   */
  private static final class FragmentCImpl extends DefaultApp_HiltComponents.FragmentC {
    private final DaggerDefaultApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The three factory providers are SingleCheck-cached per fragment component, so a fragment
     * injected twice through the same component gets the same factory instance.
     */
    private Provider<WebTransferDetailsViewModel.Factory> webTransferDetailsFactoryProvider;

    private Provider<TransferDetailsViewModel.Factory> transferDetailsFactoryProvider;

    private Provider<ClientDetailsViewModel.Factory> clientDetailsFactoryProvider;

    private FragmentCImpl(DaggerDefaultApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

      initialize(fragmentParam);

    }

    /**
     * Combines a runtime DefaultClient with the cached ClientRepository; called by the factory
     * from SwitchingProvider case 0, once per create().
     */
    private ClientDetailsViewModel clientDetailsViewModel(DefaultClient client) {
      return new ClientDetailsViewModel(singletonC.clientRepositoryProvider.get(), client);
    }

    /**
     * Combines a runtime Transfer with context and four cached repositories, so every details view
     * model on the same transfer sees the same shared repositories.
     */
    private TransferDetailsViewModel transferDetailsViewModel(Transfer transfer) {
      return new TransferDetailsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.clientRepositoryProvider.get(), singletonC.taskRepositoryProvider.get(), singletonC.transferTaskRepositoryProvider.get(), singletonC.transferRepositoryProvider.get(), transfer);
    }

    /**
     * Takes the runtime WebTransfer, context and the cached web data repository.
     */
    private WebTransferDetailsViewModel webTransferDetailsViewModel(WebTransfer transfer) {
      return new WebTransferDetailsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.webDataRepositoryProvider.get(), transfer);
    }

    /**
     * Ids are assigned in reverse order of declaration, 2, 1, 0, and each must match its case in
     * the nested SwitchingProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      this.webTransferDetailsFactoryProvider = SingleCheck.provider(new SwitchingProvider<WebTransferDetailsViewModel.Factory>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
      this.transferDetailsFactoryProvider = SingleCheck.provider(new SwitchingProvider<TransferDetailsViewModel.Factory>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      this.clientDetailsFactoryProvider = SingleCheck.provider(new SwitchingProvider<ClientDetailsViewModel.Factory>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes the full chain, including this fragment component, so a view inside a fragment can
      // reach fragment-level bindings.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectAcceptClientFragment(AcceptClientFragment acceptClientFragment) {
    }

    @Override
    public void injectAppBrowserFragment(AppBrowserFragment appBrowserFragment) {
    }

    @Override
    public void injectAudioBrowserFragment(AudioBrowserFragment audioBrowserFragment) {
    }

    @Override
    public void injectChangelogFragment(ChangelogFragment changelogFragment) {
    }

    @Override
    public void injectClientConnectionFragment(ClientConnectionFragment clientConnectionFragment) {
    }

    @Override
    public void injectConnectionOptionsFragment(ConnectionOptionsFragment connectionOptionsFragment) {
    }

    @Override
    public void injectContentBrowserFragment(ContentBrowserFragment contentBrowserFragment) {
    }

    @Override
    public void injectCrashLogFragment(CrashLogFragment crashLogFragment) {
    }

    @Override
    public void injectFileBrowserFragment(FileBrowserFragment fileBrowserFragment) {
    }

    @Override
    public void injectFilePickerFragment(FilePickerFragment filePickerFragment) {
    }

    @Override
    public void injectImageBrowserFragment(ImageBrowserFragment imageBrowserFragment) {
    }

    @Override
    public void injectIntroductionPrefsFragment(
        IntroductionPrefsFragment introductionPrefsFragment) {
    }

    @Override
    public void injectIntroductionProfileFragment(
        IntroductionProfileFragment introductionProfileFragment) {
    }

    @Override
    public void injectLicensesFragment(LicensesFragment licensesFragment) {
    }

    @Override
    public void injectManageClientsFragment(ManageClientsFragment manageClientsFragment) {
    }

    @Override
    public void injectManualConnectionFragment(ManualConnectionFragment manualConnectionFragment) {
    }

    @Override
    public void injectPreferencesFragment(PreferencesFragment preferencesFragment) {
    }

    @Override
    public void injectPrepareIndexFragment(PrepareIndexFragment prepareIndexFragment) {
    }

    @Override
    public void injectPrepareSharingFragment(PrepareSharingFragment prepareSharingFragment) {
    }

    @Override
    public void injectProfileEditorFragment(ProfileEditorFragment profileEditorFragment) {
    }

    @Override
    public void injectReceiveFragment(ReceiveFragment receiveFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectSelectionsFragment(SelectionsFragment selectionsFragment) {
    }

    @Override
    public void injectSharingFragment(SharingFragment sharingFragment) {
    }

    @Override
    public void injectTextEditorFragment(TextEditorFragment textEditorFragment) {
    }

    @Override
    public void injectTransferHistoryFragment(TransferHistoryFragment transferHistoryFragment) {
    }

    @Override
    public void injectVideoBrowserFragment(VideoBrowserFragment videoBrowserFragment) {
    }

    @Override
    public void injectWebShareLauncherFragment(WebShareLauncherFragment webShareLauncherFragment) {
    }

    @Override
    public void injectWelcomeFragment(WelcomeFragment welcomeFragment) {
    }

    @Override
    public void injectClientDetailsFragment(ClientDetailsFragment clientDetailsFragment) {
      // Delegates to a helper that sets the factory; the helper also returns the instance, which
      // this method discards.
      injectClientDetailsFragment2(clientDetailsFragment);
    }

    @Override
    public void injectTransferDetailsFragment(TransferDetailsFragment transferDetailsFragment) {
      injectTransferDetailsFragment2(transferDetailsFragment);
    }

    @Override
    public void injectWebTransferDetailsFragment(
        WebTransferDetailsFragment webTransferDetailsFragment) {
      injectWebTransferDetailsFragment2(webTransferDetailsFragment);
    }

    private ClientDetailsFragment injectClientDetailsFragment2(ClientDetailsFragment instance) {
      // Sets only the factory; the fragment itself must call create() with a DefaultClient to get
      // its view model.
      ClientDetailsFragment_MembersInjector.injectFactory(instance, clientDetailsFactoryProvider.get());
      return instance;
    }

    private TransferDetailsFragment injectTransferDetailsFragment2(TransferDetailsFragment instance) {
      // The factory returned is cached for this fragment component, and each create() call still
      // builds a new view model.
      TransferDetailsFragment_MembersInjector.injectFactory(instance, transferDetailsFactoryProvider.get());
      return instance;
    }

    private WebTransferDetailsFragment injectWebTransferDetailsFragment2(
        WebTransferDetailsFragment instance) {
      // Same pattern: the fragment receives a factory, not a view model, because the WebTransfer
      // is known only at runtime.
      WebTransferDetailsFragment_MembersInjector.injectFactory(instance, webTransferDetailsFactoryProvider.get());
      return instance;
    }

    /**
     * Switch over the fragment component's three assisted factories; each case returns an
     * anonymous class that calls back into fragmentCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerDefaultApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(DaggerDefaultApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientDetailsViewModel.Factory 
          // The returned factory holds no state of its own; each create() call delegates to
          // clientDetailsViewModel and so returns a new instance.
          return (T) new ClientDetailsViewModel.Factory() {
            @Override
            public ClientDetailsViewModel create(DefaultClient client) {
              return fragmentCImpl.clientDetailsViewModel(client);}
          };

          case 1: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.TransferDetailsViewModel.Factory 
          // Routes create() to transferDetailsViewModel, keeping the list of repositories in one
          // place.
          return (T) new TransferDetailsViewModel.Factory() {
            @Override
            public TransferDetailsViewModel create(Transfer transfer) {
              return fragmentCImpl.transferDetailsViewModel(transfer);}
          };

          case 2: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.WebTransferDetailsViewModel.Factory 
          // Routes create() to webTransferDetailsViewModel in the same way.
          return (T) new WebTransferDetailsViewModel.Factory() {
            @Override
            public WebTransferDetailsViewModel create(WebTransfer transfer) {
              return fragmentCImpl.webTransferDetailsViewModel(transfer);}
          };

          // Ids other than 0 to 2 are not wired in initialize and end here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-level view component holding only its ancestor references; it has no bindings of its
   * own.
   */
  private static final class ViewCImpl extends DefaultApp_HiltComponents.ViewC {
    private final DaggerDefaultApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerDefaultApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity component: it supplies the view model key set, the package installer factory,
   * builders for fragment, view and view model components, and two singletons as entry points.
   */
  private static final class ActivityCImpl extends DefaultApp_HiltComponents.ActivityC {
    private final DaggerDefaultApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * SingleCheck-cached, so one PackageInstallerViewModel.Factory exists per activity component.
     */
    private Provider<PackageInstallerViewModel.Factory> factoryProvider;

    private ActivityCImpl(DaggerDefaultApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


      // The activity parameter is passed on, and the factory provider is created without building
      // anything yet.
      initialize(activityParam);

    }

    private PackageInstallerViewModel packageInstallerViewModel(Uri apkUri) {
      // Combines the application context with a runtime APK Uri; a new view model is made on each
      // factory create().
      return new PackageInstallerViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), apkUri);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // Id 0 is the only case in this component's SwitchingProvider.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<PackageInstallerViewModel.Factory>(singletonC, activityRetainedCImpl, activityCImpl, 0));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Not cached: each call builds a new key set and a new ViewModelCBuilder, so each view model
      // component created through it is separate.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Lists 26 keys, one for each entry that getHiltViewModelMap puts in ViewModelCImpl; adding
      // a view model means adding it both here and there, along with a provider field and a switch
      // case.
      return SetBuilder.<String>newSetBuilder(26).add(AppBrowserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AudioBrowserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChangelogViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ClientConnectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ClientPickerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ClientsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContentBrowserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CrashLogViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FilesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ImageBrowserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LicensesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ManualConnectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PrepareIndexViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PrepareSharingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReceiverViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SharedTextsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SharingSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SharingSelectionsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SharingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TextEditorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TransferManagerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TransfersViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VideoBrowserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WebShareViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call returns a new builder; it needs a SavedStateHandle before build().
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component so fragments reach its factory factory and its parents.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Gives views a new builder tied to this activity; the view must be set before build().
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectActivity(org.norlevo.uprotocol.client.android.app.Activity activity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectSharingActivity(SharingActivity sharingActivity) {
    }

    @Override
    public void injectWelcomeActivity(WelcomeActivity welcomeActivity) {
    }

    @Override
    public void injectPackageInstallerActivity(PackageInstallerActivity packageInstallerActivity) {
      // Delegates to the helper that sets the activity's factory field.
      injectPackageInstallerActivity2(packageInstallerActivity);
    }

    @Override
    public CoroutineScope applicationScope() {
      // Exposes the root's cached scope, so activity code and all other consumers share one
      // CoroutineScope.
      return singletonC.provideAppCoroutineScopeProvider.get();
    }

    @Override
    public ClientRepository clientRepository() {
      // Returns the same cached ClientRepository that services, fragments and view models use.
      return singletonC.clientRepositoryProvider.get();
    }

    private PackageInstallerActivity injectPackageInstallerActivity2(
        PackageInstallerActivity instance) {
      // Sets the factory, not a view model, because the APK Uri comes from the activity at
      // runtime.
      PackageInstallerActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
      return instance;
    }

    /**
     * Switch for this component's single assisted factory; the activity reference lets the factory
     * call back into packageInstallerViewModel.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerDefaultApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(DaggerDefaultApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.PackageInstallerViewModel.Factory 
          // Each create() delegates to packageInstallerViewModel, building a new view model for
          // the given Uri.
          return (T) new PackageInstallerViewModel.Factory() {
            @Override
            public PackageInstallerViewModel create(Uri apkUri) {
              return activityCImpl.packageInstallerViewModel(apkUri);}
          };

          // Reached only for ids other than 0, which initialize never uses.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-view-model component: it keeps one unscoped provider per view model and exposes them
   * through a map keyed by class name.
   */
  private static final class ViewModelCImpl extends DefaultApp_HiltComponents.ViewModelC {
    private final DaggerDefaultApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * This field and the 25 that follow are plain switching providers without caching, so each
     * get() builds a new view model.
     */
    private Provider<AppBrowserViewModel> appBrowserViewModelProvider;

    private Provider<AudioBrowserViewModel> audioBrowserViewModelProvider;

    private Provider<ChangelogViewModel> changelogViewModelProvider;

    private Provider<ClientConnectionViewModel> clientConnectionViewModelProvider;

    private Provider<ClientPickerViewModel> clientPickerViewModelProvider;

    private Provider<ClientsViewModel> clientsViewModelProvider;

    private Provider<ContentBrowserViewModel> contentBrowserViewModelProvider;

    private Provider<CrashLogViewModel> crashLogViewModelProvider;

    private Provider<FilesViewModel> filesViewModelProvider;

    private Provider<ImageBrowserViewModel> imageBrowserViewModelProvider;

    private Provider<LicensesViewModel> licensesViewModelProvider;

    private Provider<ManualConnectionViewModel> manualConnectionViewModelProvider;

    private Provider<PrepareIndexViewModel> prepareIndexViewModelProvider;

    private Provider<PrepareSharingViewModel> prepareSharingViewModelProvider;

    private Provider<ReceiverViewModel> receiverViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SharedTextsViewModel> sharedTextsViewModelProvider;

    private Provider<SharingSelectionViewModel> sharingSelectionViewModelProvider;

    private Provider<SharingSelectionsViewModel> sharingSelectionsViewModelProvider;

    private Provider<SharingViewModel> sharingViewModelProvider;

    private Provider<TextEditorViewModel> textEditorViewModelProvider;

    private Provider<TransferManagerViewModel> transferManagerViewModelProvider;

    private Provider<TransfersViewModel> transfersViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<VideoBrowserViewModel> videoBrowserViewModelProvider;

    private Provider<WebShareViewModel> webShareViewModelProvider;

    private ViewModelCImpl(DaggerDefaultApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    private AppRepository appRepository() {
      // Unscoped helper; each call makes a new AppRepository, used only for AppBrowserViewModel.
      return new AppRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private AudioRepository audioRepository() {
      // New AudioRepository per call, built from context alone.
      return new AudioRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private ExtrasRepository extrasRepository() {
      // New ExtrasRepository per call; changelog, crash log and licenses view models each get
      // their own, all sharing the cached Core.
      return new ExtrasRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideCoreProvider.get());
    }

    private ImageRepository imageRepository() {
      // New ImageRepository per call, used only by ImageBrowserViewModel.
      return new ImageRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private VideoRepository videoRepository() {
      // New VideoRepository per call, used only by VideoBrowserViewModel.
      return new VideoRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Ids run 0 to 25 in declaration order and must match the case labels in the nested
      // SwitchingProvider; a mismatch would build the wrong class behind a typed provider and fail
      // with ClassCastException at the caller.
      this.appBrowserViewModelProvider = new SwitchingProvider<AppBrowserViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.audioBrowserViewModelProvider = new SwitchingProvider<AudioBrowserViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.changelogViewModelProvider = new SwitchingProvider<ChangelogViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.clientConnectionViewModelProvider = new SwitchingProvider<ClientConnectionViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.clientPickerViewModelProvider = new SwitchingProvider<ClientPickerViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.clientsViewModelProvider = new SwitchingProvider<ClientsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.contentBrowserViewModelProvider = new SwitchingProvider<ContentBrowserViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.crashLogViewModelProvider = new SwitchingProvider<CrashLogViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.filesViewModelProvider = new SwitchingProvider<FilesViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.imageBrowserViewModelProvider = new SwitchingProvider<ImageBrowserViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.licensesViewModelProvider = new SwitchingProvider<LicensesViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.manualConnectionViewModelProvider = new SwitchingProvider<ManualConnectionViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.prepareIndexViewModelProvider = new SwitchingProvider<PrepareIndexViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.prepareSharingViewModelProvider = new SwitchingProvider<PrepareSharingViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.receiverViewModelProvider = new SwitchingProvider<ReceiverViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.searchViewModelProvider = new SwitchingProvider<SearchViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.sharedTextsViewModelProvider = new SwitchingProvider<SharedTextsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.sharingSelectionViewModelProvider = new SwitchingProvider<SharingSelectionViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.sharingSelectionsViewModelProvider = new SwitchingProvider<SharingSelectionsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.sharingViewModelProvider = new SwitchingProvider<SharingViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.textEditorViewModelProvider = new SwitchingProvider<TextEditorViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.transferManagerViewModelProvider = new SwitchingProvider<TransferManagerViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.transfersViewModelProvider = new SwitchingProvider<TransfersViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.userProfileViewModelProvider = new SwitchingProvider<UserProfileViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.videoBrowserViewModelProvider = new SwitchingProvider<VideoBrowserViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.webShareViewModelProvider = new SwitchingProvider<WebShareViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new 26-entry map on each call; every key is a fully qualified view model class
      // name and every value is the matching provider, cast raw so the providers fit
      // Provider<ViewModel>.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(26).put("org.norlevo.uprotocol.client.android.app.ui.viewmodel.AppBrowserViewModel", ((Provider) appBrowserViewModelProvider)).put("org.norlevo.uprotocol.client.android.app.ui.viewmodel.AudioBrowserViewModel", ((Provider) audioBrowserViewModelProvider)).put("org.norlevo.uprotocol.client.android.app.ui.viewmodel.ChangelogViewModel", ((Provider) changelogViewModelProvider)).put("org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientConnectionViewModel", ((Provider) clientConnectionViewModelProvider)).put("org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientPickerViewModel", ((Provider) clientPickerViewModelProvider)).put("org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientsViewModel", ((Provider) clientsViewModelProvider)).put("org.norlevo.uprotocol.client.android.app.ui.viewmodel.ContentBrowserViewModel", ((Provider) contentBrowserViewModelProvider)).put("org.norlevo.uprotocol.client.android.app.ui.viewmodel.CrashLogViewModel", ((Provider) crashLogViewModelProvider)).put("org.norlevo.uprotocol.client.android.app.ui.viewmodel.FilesViewModel", ((Provider) filesViewModelProvider)).put("org.norlevo.uprotocol.client.android.app.ui.viewmodel.ImageBrowserViewModel", ((Provider) imageBrowserViewModelProvider)).put("org.norlevo.uprotocol.client.android.app.ui.viewmodel.LicensesViewModel", ((Provider) licensesViewModelProvider)).put("org.norlevo.uprotocol.client.android.app.ui.viewmodel.ManualConnectionViewModel", ((Provider) manualConnectionViewModelProvider)).put("org.norlevo.uprotocol.client.android.app.ui.viewmodel.PrepareIndexViewModel", ((Provider) prepareIndexViewModelProvider)).put("org.norlevo.uprotocol.client.android.app.ui.viewmodel.PrepareSharingViewModel", ((Provider) prepareSharingViewModelProvider)).put("org.norlevo.uprotocol.client.android.app.ui.viewmodel.ReceiverViewModel", ((Provider) receiverViewModelProvider)).put("org.norlevo.uprotocol.client.android.app.ui.viewmodel.SearchViewModel", ((Provider) searchViewModelProvider)).put("org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharedTextsViewModel", ((Provider) sharedTextsViewModelProvider)).put("org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharingSelectionViewModel", ((Provider) sharingSelectionViewModelProvider)).put("org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharingSelectionsViewModel", ((Provider) sharingSelectionsViewModelProvider)).put("org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharingViewModel", ((Provider) sharingViewModelProvider)).put("org.norlevo.uprotocol.client.android.app.ui.viewmodel.TextEditorViewModel", ((Provider) textEditorViewModelProvider)).put("org.norlevo.uprotocol.client.android.app.ui.viewmodel.TransferManagerViewModel", ((Provider) transferManagerViewModelProvider)).put("org.norlevo.uprotocol.client.android.app.ui.viewmodel.TransfersViewModel", ((Provider) transfersViewModelProvider)).put("org.norlevo.uprotocol.client.android.app.ui.viewmodel.UserProfileViewModel", ((Provider) userProfileViewModelProvider)).put("org.norlevo.uprotocol.client.android.app.ui.viewmodel.VideoBrowserViewModel", ((Provider) videoBrowserViewModelProvider)).put("org.norlevo.uprotocol.client.android.app.ui.viewmodel.WebShareViewModel", ((Provider) webShareViewModelProvider)).build();
    }

    /**
     * Switch over the 26 view model constructors; repositories that are unscoped are built fresh
     * through viewModelCImpl or singletonC, and scoped ones come from the root's cached providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerDefaultApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerDefaultApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.AppBrowserViewModel 
          // A new AppRepository plus the shared selection repository, so selections made here show
          // up in other views that read the same repository.
          return (T) new AppBrowserViewModel(viewModelCImpl.appRepository(), singletonC.selectionRepositoryProvider.get());

          case 1: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.AudioBrowserViewModel 
          return (T) new AudioBrowserViewModel(viewModelCImpl.audioRepository(), singletonC.selectionRepositoryProvider.get());

          case 2: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.ChangelogViewModel 
          return (T) new ChangelogViewModel(viewModelCImpl.extrasRepository());

          case 3: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientConnectionViewModel 
          // Uses the cached connection factory, persistence provider and client repository, the
          // same instances the transport layer uses.
          return (T) new ClientConnectionViewModel(singletonC.provideConnectionFactoryProvider.get(), singletonC.providePersistenceProvider.get(), singletonC.clientRepositoryProvider.get());

          case 4: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientPickerViewModel 
          // Gets the cached transport registry; first use builds DefaultTransportRegistry if
          // nothing else has.
          return (T) new ClientPickerViewModel(singletonC.provideTransportRegistryProvider.get());

          case 5: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientsViewModel 
          return (T) new ClientsViewModel(singletonC.clientRepositoryProvider.get(), singletonC.onlineClientRepositoryProvider.get());

          case 6: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.ContentBrowserViewModel 
          // No dependencies, so this view model is built with a plain constructor call.
          return (T) new ContentBrowserViewModel();

          case 7: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.CrashLogViewModel 
          return (T) new CrashLogViewModel(viewModelCImpl.extrasRepository());

          case 8: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.FilesViewModel 
          // Combines context, a new FileRepository and the shared selection repository.
          return (T) new FilesViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.fileRepository(), singletonC.selectionRepositoryProvider.get());

          case 9: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.ImageBrowserViewModel 
          return (T) new ImageBrowserViewModel(viewModelCImpl.imageRepository(), singletonC.selectionRepositoryProvider.get());

          case 10: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.LicensesViewModel 
          return (T) new LicensesViewModel(viewModelCImpl.extrasRepository());

          case 11: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.ManualConnectionViewModel 
          // Uses the same cached connection factory and persistence provider as
          // ClientConnectionViewModel.
          return (T) new ManualConnectionViewModel(singletonC.provideConnectionFactoryProvider.get(), singletonC.providePersistenceProvider.get());

          case 12: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.PrepareIndexViewModel 
          return (T) new PrepareIndexViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.selectionRepositoryProvider.get());

          case 13: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.PrepareSharingViewModel 
          return (T) new PrepareSharingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

          case 14: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.ReceiverViewModel 
          // Holds the cached transport seat, so first use can build the seat with its task
          // repository and transfer factory.
          return (T) new ReceiverViewModel(singletonC.provideTransportSeatProvider.get());

          case 15: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.SearchViewModel 
          // Receives a new SharedTextRepository but cached client and transfer repositories.
          return (T) new SearchViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.clientRepositoryProvider.get(), singletonC.sharedTextRepository(), singletonC.transferRepositoryProvider.get());

          case 16: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharedTextsViewModel 
          return (T) new SharedTextsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.sharedTextRepository());

          case 17: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharingSelectionViewModel 
          return (T) new SharingSelectionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.selectionRepositoryProvider.get());

          case 18: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharingSelectionsViewModel 
          return (T) new SharingSelectionsViewModel(singletonC.selectionRepositoryProvider.get());

          case 19: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharingViewModel 
          // The transport seat and transfer repository are cached; the FileRepository is a new
          // copy.
          return (T) new SharingViewModel(singletonC.provideTransportSeatProvider.get(), singletonC.transferRepositoryProvider.get(), singletonC.fileRepository());

          case 20: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.TextEditorViewModel 
          // No dependencies, so it is a plain constructor call.
          return (T) new TextEditorViewModel();

          case 21: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.TransferManagerViewModel 
          // Combines three cached repositories, including the transfer task repository, whose
          // first build also builds the transport seat chain.
          return (T) new TransferManagerViewModel(singletonC.clientRepositoryProvider.get(), singletonC.transferRepositoryProvider.get(), singletonC.transferTaskRepositoryProvider.get());

          case 22: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.TransfersViewModel 
          // Six arguments: context, cached clients, a new shared text repository, cached task,
          // transfer and web data repositories.
          return (T) new TransfersViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.clientRepositoryProvider.get(), singletonC.sharedTextRepository(), singletonC.taskRepositoryProvider.get(), singletonC.transferRepositoryProvider.get(), singletonC.webDataRepositoryProvider.get());

          case 23: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.UserProfileViewModel 
          // Gets the cached UserDataRepository, which also means CoreImpl and the app scope exist
          // after first use.
          return (T) new UserProfileViewModel(singletonC.userDataRepositoryProvider.get());

          case 24: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.VideoBrowserViewModel 
          return (T) new VideoBrowserViewModel(viewModelCImpl.videoRepository(), singletonC.selectionRepositoryProvider.get());

          case 25: // org.norlevo.uprotocol.client.android.app.ui.viewmodel.WebShareViewModel 
          // Shares the selection and web data repositories with the browsers and web transfer
          // details.
          return (T) new WebShareViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.selectionRepositoryProvider.get(), singletonC.webDataRepositoryProvider.get());

          // Ids beyond 25 are not wired in initialize, so reaching this is a wiring error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component; it holds no bindings of its own and injects the three services from root
   * singletons.
   */
  private static final class ServiceCImpl extends DefaultApp_HiltComponents.ServiceC {
    private final DaggerDefaultApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerDefaultApp_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }

    @Override
    public void injectBackgroundService(BackgroundService backgroundService) {
      // Delegates to the helper that sets the single Services field.
      injectBackgroundService2(backgroundService);
    }

    @Override
    public void injectTaskService(TaskService taskService) {
      injectTaskService2(taskService);
    }

    @Override
    public void injectTogglingTileService(TogglingTileService togglingTileService) {
      injectTogglingTileService2(togglingTileService);
    }

    private BackgroundService injectBackgroundService2(BackgroundService instance) {
      // All three services receive the same cached Services object, so the first service to start
      // may build the whole NSD and transport chain.
      BackgroundService_MembersInjector.injectServices(instance, singletonC.servicesProvider.get());
      return instance;
    }

    private TaskService injectTaskService2(TaskService instance) {
      // TaskService gets Services and the cached TaskRepository, the same repository the receiver
      // and the transport seat use.
      TaskService_MembersInjector.injectServices(instance, singletonC.servicesProvider.get());
      TaskService_MembersInjector.injectTaskRepository(instance, singletonC.taskRepositoryProvider.get());
      return instance;
    }

    private TogglingTileService injectTogglingTileService2(TogglingTileService instance) {
      // Only Services is set, drawn from the same cached provider.
      TogglingTileService_MembersInjector.injectServices(instance, singletonC.servicesProvider.get());
      return instance;
    }
  }

  /**
   * Collects modules before construction; only the application context module is mandatory, and
   * the other two are created by build() when not given.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private TransportSessionModule transportSessionModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null at once with NullPointerException; calling it is optional, since build()
      // falls back to a new AppModule.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Required: build() throws IllegalStateException if this was never called.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Checks for null and then drops the argument; this module's provisions are reached without
      // an instance, so there is nothing to store.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public Builder roomDaoModule(RoomDaoModule roomDaoModule) {
      // Also stores nothing: the DAO providers above are called as static factories that take only
      // the database.
      Preconditions.checkNotNull(roomDaoModule);
      return this;
    }

    @Deprecated
    public Builder roomModule(RoomModule roomModule) {
      // Same as roomDaoModule: the database factory call in case 6 takes only a context, never a
      // module instance.
      Preconditions.checkNotNull(roomModule);
      return this;
    }

    public Builder transportSessionModule(TransportSessionModule transportSessionModule) {
      // Optional; when it is absent, build() creates a default TransportSessionModule used by case
      // 14.
      this.transportSessionModule = Preconditions.checkNotNull(transportSessionModule);
      return this;
    }

    public DefaultApp_HiltComponents.SingletonC build() {
      // Defaulting here means a caller can omit appModule; the scope then comes from a new
      // AppModule's provider method.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The only mandatory module; without it no Context or Application can be supplied, so
      // building stops here.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (transportSessionModule == null) {
        this.transportSessionModule = new TransportSessionModule();
      }
      // Hands all three modules to the private constructor, which stores them and wires the
      // providers without building any dependency yet.
      return new DaggerDefaultApp_HiltComponents_SingletonC(appModule, applicationContextModule, transportSessionModule);
    }
  }
}
