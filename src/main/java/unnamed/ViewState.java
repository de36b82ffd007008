package unnamed;

/**
 * Lists three non-content screen states: error, loading and no internet.
 */
public enum ViewState{
    Error, Loading, NoInternet;
}
