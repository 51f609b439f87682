/*
 * Fills a TaskAssociateBoardWizardFragment's presenter by building a chain of objects on demand. A
 * Retrofit from AppComponent becomes a BoardsService, then a NetworkingDatasource, a
 * BoardsRepository, the GetBoards use case and finally the presenter. Each private method builds
 * one link by calling the method for the link below it and then a static factory method. Nothing
 * is cached here, so every inject call re-runs the module methods. The Builder collects the two
 * modules and AppComponent and must be given AssociateBoardModule and AppComponent before build().
 */
package com.brivinia.runrunit.tasks.create.boards.associate.presentation.di;

import com.brivinia.runrunit.tasks.create.boards.associate.presentation.presenter.TaskAssociateBoardWizardPresenter;
import com.brivinia.runrunit.tasks.create.boards.associate.presentation.view.TaskAssociateBoardWizardFragment;
import com.brivinia.runrunit.tasks.create.boards.associate.presentation.view.TaskAssociateBoardWizardFragment_MembersInjector;
import com.brivinia.runrunit.tasks.create.boards.shared.data.repository.datasource.NetworkingDatasource;
import com.brivinia.runrunit.tasks.create.boards.shared.data.repository.datasource.networking.service.BoardsService;
import com.brivinia.runrunit.tasks.create.boards.shared.di.BoardsModule;
import com.brivinia.runrunit.tasks.create.boards.shared.di.BoardsModule_ProvidesBoardsRepositoryFactory;
import com.brivinia.runrunit.tasks.create.boards.shared.di.BoardsModule_ProvidesBoardsServiceFactory;
import com.brivinia.runrunit.tasks.create.boards.shared.di.BoardsModule_ProvidesNetworkingDatasourceFactory;
import com.brivinia.runrunit.tasks.create.boards.shared.domain.BoardsRepository;
import com.brivinia.runrunit.tasks.create.boards.shared.domain.usecase.GetBoards;

import app.injection.AppComponent;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerAssociateBoardComponent implements AssociateBoardComponent {
  /**
   * The only outside source used: it supplies the Retrofit that the whole chain starts from.
   */
  private final AppComponent appComponent;

  private final BoardsModule boardsModule;

  private final AssociateBoardModule associateBoardModule;

  /**
   * Private so instances come only from Builder.build(), which has already checked or defaulted
   * every argument.
   */
  private DaggerAssociateBoardComponent(AssociateBoardModule associateBoardModuleParam,
      BoardsModule boardsModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.boardsModule = boardsModuleParam;
    this.associateBoardModule = associateBoardModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private TaskAssociateBoardWizardFragment injectTaskAssociateBoardWizardFragment(
      TaskAssociateBoardWizardFragment instance) {
    // Builds a presenter through the full chain and assigns it to the fragment's presenter field.
    TaskAssociateBoardWizardFragment_MembersInjector.injectPresenter(instance, taskAssociateBoardWizardPresenter());
    return instance;
  }

  private BoardsService boardsService() {
    Retrofit retrofit = appComponent.getRetrofit();
    // Throws NullPointerException if AppComponent returns no Retrofit, before any service is
    // created from it.
    Preconditions.checkNotNullFromComponent(retrofit);
    return BoardsModule_ProvidesBoardsServiceFactory.providesBoardsService(boardsModule, retrofit);
  }

  private NetworkingDatasource networkingDatasource() {
    return BoardsModule_ProvidesNetworkingDatasourceFactory.providesNetworkingDatasource(boardsModule, boardsService());
  }

  private BoardsRepository boardsRepository() {
    return BoardsModule_ProvidesBoardsRepositoryFactory.providesBoardsRepository(boardsModule, networkingDatasource());
  }

  /**
   * One call here runs boardsRepository(), networkingDatasource() and boardsService() in turn, so
   * each GetBoards is built on objects from a fresh pass through the module methods.
   */
  private GetBoards getBoards() {
    return AssociateBoardModule_ProvidesGetBoardsFactory.providesGetBoards(associateBoardModule, boardsRepository());
  }

  private TaskAssociateBoardWizardPresenter taskAssociateBoardWizardPresenter() {
    return AssociateBoardModule_ProvidesTaskAssociateBoardWizardPresenterFactory.providesTaskAssociateBoardWizardPresenter(associateBoardModule, getBoards());
  }

  @Override
  public void inject(TaskAssociateBoardWizardFragment fragment) {
    // Each injection repeats the whole construction; whether two fragments share any object
    // depends only on what the module methods return.
    injectTaskAssociateBoardWizardFragment(fragment);
  }

  /**
   * Mutable until build(); each setter returns the same builder so calls can be chained in any
   * order.
   */
  public static final class Builder {
    private AssociateBoardModule associateBoardModule;

    private BoardsModule boardsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder associateBoardModule(AssociateBoardModule associateBoardModule) {
      // Null arguments are rejected in the setter, so null can never be stored as a chosen module.
      Preconditions.checkNotNull(associateBoardModule);
      this.associateBoardModule = associateBoardModule;
      return this;
    }

    public Builder boardsModule(BoardsModule boardsModule) {
      Preconditions.checkNotNull(boardsModule);
      this.boardsModule = boardsModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public AssociateBoardComponent build() {
      // AssociateBoardModule has no default: build() throws IllegalStateException if it was never
      // set.
      Preconditions.checkBuilderRequirement(associateBoardModule, AssociateBoardModule.class);
      // BoardsModule is optional; when it was not supplied, a new instance from its no-argument
      // constructor is used.
      if (boardsModule == null) {
        this.boardsModule = new BoardsModule();
      }
      // AppComponent is also required, so a builder missing it throws IllegalStateException even
      // after the BoardsModule default is filled in.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAssociateBoardComponent(associateBoardModule, boardsModule, appComponent);
    }
  }
}
