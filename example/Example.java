/*
 * Builds a project with two partners, a prospect and a feed filter, saves them and a settings
 * record under ids 1 to 4 in the file named by the first argument, then opens a second Database on
 * that file and prints what each load gives back. Each save rewrites the whole file, so the second
 * Database reads all four records. Because it reads the file afresh, the printed objects are
 * rebuilt from their stored forms, not the ones built here.
 */
import com.calnobex.commons.data.Database;
import com.calnobex.commons.util.Interval;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.Prospect;
import com.calnobex.linkexchange.data.Status;
import com.calnobex.linkexchange.data.prospecting.FeedFilterBean;
import com.calnobex.linkexchange.data.prospecting.FilterStorageSettings;
import com.calnobex.linkexchange.data.prospecting.TopMetricFilterStorageSettings;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * Saves a project, a prospect, a feed filter and filter storage settings to the store file
 * that it is given, loads them back through a new Database and prints what came back.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // The first argument is required; without it this line throws
        // ArrayIndexOutOfBoundsException.
        File file = new File(args[0]);

        LinkAssistantProject project = new LinkAssistantProject();
        for (String domain : List.of("http://www.garden.example/", "https://tools.example")) {
            project.getPartners().createAndAddPartner().getLinkInfo().setDomain(new UnicodeURL(domain));
        }
        // PartnersTest shows that index 1 holds the second partner created, so only the
        // tools.example partner prints AGREED; the other keeps the default NEW.
        project.getPartners().getPartner(1).setStatus(Status.AGREED);

        Prospect prospect = new Prospect(project, new UnicodeURL("https://blog.example/seeds"), new Date());
        prospect.setTags(List.of("seeds", "Blog"));
        prospect.setNotes("asked for a guest post");

        FeedFilterBean filter = new FeedFilterBean(project);
        filter.setOrganicTrafficFilter(Interval.create(1000L, 50000L));
        filter.setDomainInLinkRankFilter(Interval.create(20, 80));

        // If the file already exists, its records are read first; saving replaces only ids 1 to 4
        // and keeps the rest.
        Database database = new Database(file);
        database.save(1, project);
        database.save(2, prospect);
        database.save(3, filter);
        database.save(4, new FilterStorageSettings(project));

        Database reopened = new Database(file);
        // load returns null for an id never saved; id 1 was saved above, so getPartners is called
        // on a rebuilt project.
        for (Partner partner : reopened.load(LinkAssistantProject.class, 1).getPartners().getList()) {
            System.out.println("partner " + partner.getId() + ": " + partner.getLinkInfo().getDomain().toUnicodeString()
                    + ", " + partner.getStatus());
        }
        Prospect loadedProspect = reopened.load(Prospect.class, 2);
        System.out.println("prospect " + loadedProspect.getProspectUrl().toUnicodeString()
                + ", tags: " + loadedProspect.getTagsString() + ", notes: " + loadedProspect.getNotes());
        FeedFilterBean loadedFilter = reopened.load(FeedFilterBean.class, 3);
        System.out.println("feed filter: organic traffic " + loadedFilter.getOrganicTrafficFilter()
                + ", domain InLink Rank " + loadedFilter.getDomainInLinkRankFilter());
        TopMetricFilterStorageSettings top = reopened.load(FilterStorageSettings.class, 4).getTopMetricFilterSettings();
        System.out.println("top metric filter: " + top.getMetric() + ", enabled " + top.isEnabled() + ", top " + top.getCount());
    }
}
