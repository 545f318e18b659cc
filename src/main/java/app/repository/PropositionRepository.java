package app.repository;

import app.connections.AccountPage;
import app.connections.PageRequest;

/**
 * Where the pages of the accounts of a bank-linking session come from.
 */
public interface PropositionRepository {
    AccountPage fetchPage(PageRequest request);
}
