package unnamed;

public enum LoadState{
    Error, Loading, NoInternet;
}
