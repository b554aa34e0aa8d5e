/*
 * Part of the backend stand-in (see BackendServer.java): the routes for the work tab's work log, exams, appraisal, meals, tobacco and liquor files and feedback.
 */
class StaffWork extends BackendServer {

    static void routes() {
    }
}
