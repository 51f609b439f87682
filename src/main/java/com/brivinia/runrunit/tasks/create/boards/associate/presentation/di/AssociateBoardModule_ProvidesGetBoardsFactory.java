/*
 * Builds the GetBoards use case by passing a BoardsRepository to
 * AssociateBoardModule.providesGetBoards. The instance get() fetches the repository from its
 * provider and delegates to the static providesGetBoards. A component that already holds a
 * repository can call that static method directly. Both paths go through the same null check, so
 * neither can return a null GetBoards.
 */
package com.brivinia.runrunit.tasks.create.boards.associate.presentation.di;

import com.brivinia.runrunit.tasks.create.boards.shared.domain.BoardsRepository;
import com.brivinia.runrunit.tasks.create.boards.shared.domain.usecase.GetBoards;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssociateBoardModule_ProvidesGetBoardsFactory implements Provider {
  private final AssociateBoardModule module;

  private final Provider<BoardsRepository> boardsRepositoryProvider;

  public AssociateBoardModule_ProvidesGetBoardsFactory(AssociateBoardModule module,
      Provider<BoardsRepository> boardsRepositoryProvider) {
    this.module = module;
    this.boardsRepositoryProvider = boardsRepositoryProvider;
  }

  public static AssociateBoardModule_ProvidesGetBoardsFactory create(AssociateBoardModule module,
      Provider<BoardsRepository> boardsRepositoryProvider) {
    return new AssociateBoardModule_ProvidesGetBoardsFactory(module, boardsRepositoryProvider);
  }

  /**
   * Static so callers can skip creating a factory object and supply the module and repository
   * themselves.
   */
  public static GetBoards providesGetBoards(AssociateBoardModule instance,
      BoardsRepository boardsRepository) {
    GetBoards getBoards = instance.providesGetBoards(boardsRepository);
    // Throws NullPointerException when the module method returns null, stopping a null use case
    // before it reaches the presenter.
    Preconditions.checkNotNullFromProvides(getBoards);
    return getBoards;
  }

  @Override
  public GetBoards get() {
    // Resolves the repository anew on each get(), so every use case is built from whatever that
    // provider currently returns.
    return providesGetBoards(module, boardsRepositoryProvider.get());
  }
}
