/*
 * Part of the backend stand-in (see BackendServer.java): the routes for the main tabs and the company's news: home, message, contacts, me, news, newspaper, study.
 */
class MainTabs extends BackendServer {

    static void routes() {
    }
}
