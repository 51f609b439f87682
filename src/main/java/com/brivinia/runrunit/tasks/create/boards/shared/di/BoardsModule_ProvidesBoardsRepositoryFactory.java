/*
 * Turns a NetworkingDatasource into a BoardsRepository through
 * BoardsModule.providesBoardsRepository. The instance get() resolves the datasource from its
 * provider and delegates to the static providesBoardsRepository. DaggerAssociateBoardComponent
 * calls that static method directly with a datasource it built itself. Both paths null-check the
 * module's result, so a null repository never leaves this factory.
 */
package com.brivinia.runrunit.tasks.create.boards.shared.di;

import com.brivinia.runrunit.tasks.create.boards.shared.data.repository.datasource.NetworkingDatasource;
import com.brivinia.runrunit.tasks.create.boards.shared.domain.BoardsRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoardsModule_ProvidesBoardsRepositoryFactory implements Provider {
  private final BoardsModule module;

  /**
   * Consulted once per get(); the factory keeps no datasource or repository of its own.
   */
  private final Provider<NetworkingDatasource> networkingDatasourceProvider;

  public BoardsModule_ProvidesBoardsRepositoryFactory(BoardsModule module,
      Provider<NetworkingDatasource> networkingDatasourceProvider) {
    this.module = module;
    this.networkingDatasourceProvider = networkingDatasourceProvider;
  }

  public static BoardsModule_ProvidesBoardsRepositoryFactory create(BoardsModule module,
      Provider<NetworkingDatasource> networkingDatasourceProvider) {
    return new BoardsModule_ProvidesBoardsRepositoryFactory(module, networkingDatasourceProvider);
  }

  public static BoardsRepository providesBoardsRepository(BoardsModule instance,
      NetworkingDatasource datasource) {
    BoardsRepository repository = instance.providesBoardsRepository(datasource);
    // Throws NullPointerException if BoardsModule returned null, so GetBoards is never built on a
    // missing repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public BoardsRepository get() {
    // Each call resolves the datasource again and asks the module for a repository, so results are
    // shared only if the provider or module reuses them.
    return providesBoardsRepository(module, networkingDatasourceProvider.get());
  }
}
