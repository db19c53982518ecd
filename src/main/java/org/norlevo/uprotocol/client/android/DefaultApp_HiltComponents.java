/*
 * Declares DefaultApp's Dagger component tree as nested types of one holder class. SingletonC is
 * the root, and the builder modules at the end set the parents: SingletonC holds ActivityRetainedC
 * and ServiceC, ActivityRetainedC holds ActivityC and ViewModelC, ActivityC holds FragmentC and
 * ViewC, and FragmentC holds ViewWithFragmentC. Each child sees every binding of its ancestors. A
 * component gains inject methods and accessors by implementing injector and entry-point
 * interfaces. A subcomponent can only be built from a parent instance, so its parent must exist
 * first.
 */
package org.norlevo.uprotocol.client.android;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import org.norlevo.uprotocol.client.android.app.Activity_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.AppEntryPoint;
import org.norlevo.uprotocol.client.android.app.activity.MainActivity_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.activity.PackageInstallerActivity_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.activity.SharingActivity_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.activity.WelcomeActivity_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.ChangelogFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.ClientDetailsFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.ContentBrowserFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.CrashLogFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.FilePickerFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.LicensesFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.ManageClientsFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.PreferencesFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.PrepareSharingFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.ProfileEditorFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.ReceiveFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.SearchFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.SharingFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.TextEditorFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.TransferDetailsFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.TransferHistoryFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.WebTransferDetailsFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.WelcomeFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.content.AppBrowserFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.content.AudioBrowserFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.content.FileBrowserFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.content.ImageBrowserFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.content.SelectionsFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.content.VideoBrowserFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.content.transfer.PrepareIndexFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.content.transfer.WebShareLauncherFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.introduction.IntroductionPrefsFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.introduction.IntroductionProfileFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.pickclient.AcceptClientFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.pickclient.ClientConnectionFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.pickclient.ConnectionOptionsFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.fragment.pickclient.ManualConnectionFragment_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.receiver.BgBroadcastReceiver_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.service.BackgroundService_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.service.TaskService_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.service.TogglingTileService_GeneratedInjector;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.AppBrowserViewModel_HiltModules;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.AudioBrowserViewModel_HiltModules;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ChangelogViewModel_HiltModules;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientConnectionViewModel_HiltModules;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientPickerViewModel_HiltModules;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientsViewModel_HiltModules;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ContentBrowserViewModel_HiltModules;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.CrashLogViewModel_HiltModules;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.FilesViewModel_HiltModules;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ImageBrowserViewModel_HiltModules;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.LicensesViewModel_HiltModules;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ManualConnectionViewModel_HiltModules;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.PrepareIndexViewModel_HiltModules;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.PrepareSharingViewModel_HiltModules;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ReceiverViewModel_HiltModules;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.SearchViewModel_HiltModules;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharedTextsViewModel_HiltModules;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharingSelectionViewModel_HiltModules;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharingSelectionsViewModel_HiltModules;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharingViewModel_HiltModules;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.TextEditorViewModel_HiltModules;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.TransferManagerViewModel_HiltModules;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.TransfersViewModel_HiltModules;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.UserProfileViewModel_HiltModules;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.VideoBrowserViewModel_HiltModules;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.WebShareViewModel_HiltModules;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContentComponent;
import org.norlevo.uprotocol.client.android.di.AppModule;
import org.norlevo.uprotocol.client.android.di.CoreModule;
import org.norlevo.uprotocol.client.android.di.RoomDaoModule;
import org.norlevo.uprotocol.client.android.di.RoomModule;
import org.norlevo.uprotocol.client.android.di.TaskModule;
import org.norlevo.uprotocol.client.android.di.TasksModule;
import org.norlevo.uprotocol.client.android.di.TransportModule;
import org.norlevo.uprotocol.client.android.di.TransportSessionModule;
import org.norlevo.uprotocol.client.android.di.UprotocolModule;

/**
 * The holder carries no state of its own; every component and module is a static nested type
 * inside it.
 */
public final class DefaultApp_HiltComponents {
  /**
   * Private, so the holder is never instantiated and its nested types are reached through the
   * class name alone.
   */
  private DefaultApp_HiltComponents() {
  }

  /**
   * A leaf under FragmentC. It installs no modules, so a view built here resolves only bindings
   * inherited from FragmentC, ActivityC, ActivityRetainedC and SingletonC, and it declares no
   * inject methods.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC. Each fragment injector interface it implements adds an inject method for
   * that fragment, so an injectable fragment missing from this list has no method to call. It
   * installs ViewWithFragmentCBuilderModule and implements the matching builder entry point, so
   * ViewComponentManager can get that builder from a fragment's component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
      ChangelogFragment_GeneratedInjector, ClientDetailsFragment_GeneratedInjector,
      ContentBrowserFragment_GeneratedInjector, CrashLogFragment_GeneratedInjector,
      FilePickerFragment_GeneratedInjector, LicensesFragment_GeneratedInjector,
      ManageClientsFragment_GeneratedInjector, PreferencesFragment_GeneratedInjector,
      PrepareSharingFragment_GeneratedInjector, ProfileEditorFragment_GeneratedInjector,
      ReceiveFragment_GeneratedInjector, SearchFragment_GeneratedInjector,
      SharingFragment_GeneratedInjector, TextEditorFragment_GeneratedInjector,
      TransferDetailsFragment_GeneratedInjector, TransferHistoryFragment_GeneratedInjector,
      WebTransferDetailsFragment_GeneratedInjector, WelcomeFragment_GeneratedInjector,
      AppBrowserFragment_GeneratedInjector, AudioBrowserFragment_GeneratedInjector,
      FileBrowserFragment_GeneratedInjector, ImageBrowserFragment_GeneratedInjector,
      SelectionsFragment_GeneratedInjector, VideoBrowserFragment_GeneratedInjector,
      PrepareIndexFragment_GeneratedInjector, WebShareLauncherFragment_GeneratedInjector,
      IntroductionPrefsFragment_GeneratedInjector, IntroductionProfileFragment_GeneratedInjector,
      AcceptClientFragment_GeneratedInjector, ClientConnectionFragment_GeneratedInjector,
      ConnectionOptionsFragment_GeneratedInjector, ManualConnectionFragment_GeneratedInjector {
    // Bound as FragmentComponentBuilder in FragmentCBuilderModule. Each build makes a new
    // FragmentC that shares its parent ActivityC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC but not of FragmentC, so its views reach activity-level bindings and none
   * installed in FragmentC. It adds no modules and no inject methods.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound as ViewComponentBuilder in ViewCBuilderModule. ActivityC implements the matching
     * builder entry point, which is how ViewComponentManager reaches it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, so view models can depend on retained and singleton bindings but
   * on nothing from ActivityC or below. Each BindsModule here pairs with the same view model's
   * KeyModule in ActivityRetainedC, and both lists name the same view models. A view model added
   * to only one list leaves them out of step. HiltWrapper_HiltViewModelFactory_ViewModelModule is
   * the one entry not tied to a single view model.
   */
  @Subcomponent(
      modules = {
          AppBrowserViewModel_HiltModules.BindsModule.class,
          AudioBrowserViewModel_HiltModules.BindsModule.class,
          ChangelogViewModel_HiltModules.BindsModule.class,
          ClientConnectionViewModel_HiltModules.BindsModule.class,
          ClientPickerViewModel_HiltModules.BindsModule.class,
          ClientsViewModel_HiltModules.BindsModule.class,
          ContentBrowserViewModel_HiltModules.BindsModule.class,
          CrashLogViewModel_HiltModules.BindsModule.class,
          FilesViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ImageBrowserViewModel_HiltModules.BindsModule.class,
          LicensesViewModel_HiltModules.BindsModule.class,
          ManualConnectionViewModel_HiltModules.BindsModule.class,
          PrepareIndexViewModel_HiltModules.BindsModule.class,
          PrepareSharingViewModel_HiltModules.BindsModule.class,
          ReceiverViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SharedTextsViewModel_HiltModules.BindsModule.class,
          SharingSelectionViewModel_HiltModules.BindsModule.class,
          SharingSelectionsViewModel_HiltModules.BindsModule.class,
          SharingViewModel_HiltModules.BindsModule.class,
          TextEditorViewModel_HiltModules.BindsModule.class,
          TransferManagerViewModel_HiltModules.BindsModule.class,
          TransfersViewModel_HiltModules.BindsModule.class,
          UserProfileViewModel_HiltModules.BindsModule.class,
          VideoBrowserViewModel_HiltModules.BindsModule.class,
          WebShareViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound as ViewModelComponentBuilder in ViewModelCBuilderModule. A built ViewModelC exposes
    // the accessors declared by ViewModelFactoriesEntryPoint, which it implements.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC. Its modules make FragmentC and ViewC its children and add
   * activity-level bindings. Each activity injector interface gives it an inject method for that
   * activity. Because it also implements ClientContentComponent, whatever that interface declares
   * has to be satisfiable from bindings at this level or above.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      Activity_GeneratedInjector, MainActivity_GeneratedInjector,
      PackageInstallerActivity_GeneratedInjector, SharingActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector, ClientContentComponent {
    // Bound as ActivityComponentBuilder. ActivityComponentManager reaches it through the
    // ActivityComponentBuilderEntryPoint that ActivityRetainedC implements.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AppBrowserViewModel_HiltModules.KeyModule.class,
          AudioBrowserViewModel_HiltModules.KeyModule.class,
          ChangelogViewModel_HiltModules.KeyModule.class,
          ClientConnectionViewModel_HiltModules.KeyModule.class,
          ClientPickerViewModel_HiltModules.KeyModule.class,
          ClientsViewModel_HiltModules.KeyModule.class,
          ContentBrowserViewModel_HiltModules.KeyModule.class,
          CrashLogViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          FilesViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ImageBrowserViewModel_HiltModules.KeyModule.class,
          LicensesViewModel_HiltModules.KeyModule.class,
          ManualConnectionViewModel_HiltModules.KeyModule.class,
          PrepareIndexViewModel_HiltModules.KeyModule.class,
          PrepareSharingViewModel_HiltModules.KeyModule.class,
          ReceiverViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SharedTextsViewModel_HiltModules.KeyModule.class,
          SharingSelectionViewModel_HiltModules.KeyModule.class,
          SharingSelectionsViewModel_HiltModules.KeyModule.class,
          SharingViewModel_HiltModules.KeyModule.class,
          TextEditorViewModel_HiltModules.KeyModule.class,
          TransferManagerViewModel_HiltModules.KeyModule.class,
          TransfersViewModel_HiltModules.KeyModule.class,
          UserProfileViewModel_HiltModules.KeyModule.class,
          VideoBrowserViewModel_HiltModules.KeyModule.class,
          WebShareViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound as ActivityRetainedComponentBuilder. It is reached through the matching builder entry
    // point that SingletonC implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC and a sibling of ActivityRetainedC, so services see singleton bindings and
   * nothing from the activity branch. It installs no modules. Its three injector interfaces give
   * it inject methods for BackgroundService, TaskService and TogglingTileService.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      BackgroundService_GeneratedInjector, TaskService_GeneratedInjector,
      TogglingTileService_GeneratedInjector {
    /**
     * Bound as ServiceComponentBuilder and reached through the ServiceComponentBuilderEntryPoint
     * on SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          CoreModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          RoomDaoModule.class,
          RoomModule.class,
          TaskModule.class,
          TasksModule.class,
          TransportModule.class,
          TransportSessionModule.class,
          UprotocolModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent, DefaultApp_GeneratedInjector, AppEntryPoint,
      BgBroadcastReceiver_GeneratedInjector {
  }

  /**
   * The subcomponents attribute makes ViewWithFragmentC a child of whichever component installs
   * this module, which is FragmentC here. Moving the module moves the child.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so FragmentC becomes ActivityC's child and sees activity-level
   * bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Code written against FragmentComponentBuilder, such as FragmentComponentManager, receives
     * FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, which makes ViewC and FragmentC siblings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Requests for ViewComponentBuilder in ActivityC or below receive ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so ViewModelC hangs off the retained
   * component. Its builder is still visible in ActivityC and below, because children inherit their
   * parents' bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Requesters at ActivityRetainedC level or below that ask for ViewModelComponentBuilder get
     * ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager reaches this binding through the entry point on ActivityRetainedC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which ties ActivityRetainedC and everything beneath it to the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Read through the builder entry point that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC next to ActivityRetainedCBuilderModule, so services and the activity
   * branch share only singleton bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * ServiceComponentManager reaches this binding through SingletonC's
     * ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
