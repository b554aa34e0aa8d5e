/*
 * Part of the backend stand-in (see BackendServer.java): the routes for community boards, part 2: essays, staff suggestions, transfer of love.
 */
class MoreBoards extends BackendServer {

    static void routes() {
    }
}
